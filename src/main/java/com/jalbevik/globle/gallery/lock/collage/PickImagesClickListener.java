/*
 * Sets AppSettings.multiRequestCode to 200 and opens CustomGalleryActivity with the multiple-pick
 * action. The code travels only in the static field, so it is set before the start.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the folder's photos for picking those to unhide.
 */
final class PickImagesClickListener implements View.OnClickListener {
	final ListFolderWiseImage activity;

	PickImagesClickListener(ListFolderWiseImage activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AppSettings.multiRequestCode = 200;
		Intent i = new Intent("luminous.ACTION_MULTIPLE_PICK");
		i.setClass(activity.getApplicationContext(), CustomGalleryActivity.class);
		activity.startActivity(i);
	}
}
