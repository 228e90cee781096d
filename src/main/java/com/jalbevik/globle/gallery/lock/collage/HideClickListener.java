/*
 * Starts the system picker for external-storage videos. The chosen video comes back to
 * Videohidden_activity under request code 200, the value its result handling has to match.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the system's video picker; onActivityResult hides the chosen video.
 */
final class HideClickListener implements View.OnClickListener {
	final Videohidden_activity activity;

	HideClickListener(Videohidden_activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(i, 200);
	}
}
