/*
 * Works with VideoButtonClickListener: when the shown interstitial closes, the video screen opens,
 * so the user reaches it after the ad as well as without one.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/*
 * Ad callbacks; onAdClosed() opens the hidden video screen
 */
final class FolderVideoAdListener extends AdListener {
	final List_Folder folder;

	FolderVideoAdListener(List_Folder folder) {
		this.folder = folder;
	}

	@Override
	public final void onAdClosed() {
		Intent i = new Intent(folder.getApplicationContext(), Videohidden_activity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		folder.startActivity(i);
	}
}
