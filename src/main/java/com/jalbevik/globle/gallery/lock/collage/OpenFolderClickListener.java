/*
 * Delegates to List_Album's onBackPressed, so this button and system back act alike.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;

/**
 * Back: returns to the folder's photos.
 */
final class OpenFolderClickListener implements View.OnClickListener {
	final List_Album activity;

	OpenFolderClickListener(List_Album activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
