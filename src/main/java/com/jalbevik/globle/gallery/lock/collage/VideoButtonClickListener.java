package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

/**
 * Shows the ad if it is ready, otherwise opens the video screen. FolderVideoAdListener opens it once
 * the ad closes.
 */
final class VideoButtonClickListener implements View.OnClickListener {
	final List_Folder folder;

	VideoButtonClickListener(List_Folder folder) {
		this.folder = folder;
	}

	@Override
	public final void onClick(View v) {
		if (folder.mInterstitialAd.isLoaded()) {
			folder.mInterstitialAd.show();
		} else {
			Intent i = new Intent(folder.getApplicationContext(), Videohidden_activity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			folder.startActivity(i);
		}
	}
}
