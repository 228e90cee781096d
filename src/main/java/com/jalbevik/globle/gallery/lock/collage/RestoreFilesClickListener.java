package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;

/**
 * Back: moves the folder's photos back and returns to the folder list.
 */
final class RestoreFilesClickListener implements View.OnClickListener {
	final ListFolderWiseImage activity;

	RestoreFilesClickListener(ListFolderWiseImage activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
