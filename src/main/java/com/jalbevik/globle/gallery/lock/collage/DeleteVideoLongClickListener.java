/*
 * Turns a long press on a video row into a delete confirmation and hands the pressed position to
 * ListviewActivity.showConfirmDialog.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;
import android.widget.AdapterView;

final class DeleteVideoLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final ListviewActivity activity;

	DeleteVideoLongClickListener(ListviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view,
			final int position, long id) {

		activity.showConfirmDialog(view.getContext(),
				activity.getResources().getString(R.string.deleted), position);

		// Returning false leaves the long click unconsumed, so the list may still run its own
		// handling for it.
		return false;
	}
}
