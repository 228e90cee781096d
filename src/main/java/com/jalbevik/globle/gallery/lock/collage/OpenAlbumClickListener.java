/*
 * Starts List_Album with no extras. AlbumButtonClickListener reuses this handler unchanged.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the device's albums to hide photos from.
 */
class OpenAlbumClickListener implements View.OnClickListener {
	final ListFolderWiseImage activity;

	OpenAlbumClickListener(ListFolderWiseImage activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(activity.getApplicationContext(), List_Album.class);
		activity.startActivity(i);
	}
}
