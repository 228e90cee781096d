/*
 * Interstitial ad callbacks for the folder list: a loaded ad is shown at once, but only while
 * List_Folder is done. Closing and failing do nothing.
 */
package com.jalbevik.globle.gallery.lock.collage;

import com.google.android.gms.ads.AdListener;

final class FolderAdListener extends AdListener {

	final List_Folder activity;
	
	FolderAdListener( List_Folder activity ) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		
	}

	@Override
	public void onAdLoaded() {
		// Acts only while the activity's done flag is set.
		if (activity.done) {
			activity.interstitialAd.show();
		}
	}
	
}
