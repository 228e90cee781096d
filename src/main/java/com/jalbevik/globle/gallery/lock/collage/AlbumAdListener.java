/*
 * Interstitial ad callbacks for the album list: a loaded ad is shown at once, but only while
 * List_Album is active. Closing and failing do nothing.
 */
package com.jalbevik.globle.gallery.lock.collage;

import com.google.android.gms.ads.AdListener;

final class AlbumAdListener extends AdListener {

	final List_Album activity;
	
	AlbumAdListener( List_Album activity ) {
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
		// Acts only while the activity's active flag is set.
		if (activity.active) {
			activity.interstitialAd.show();
		}
	}
	
}
