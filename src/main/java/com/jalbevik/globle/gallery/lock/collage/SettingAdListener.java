/*
 * Interstitial callbacks for Setting_Activity. A loaded ad is shown only while the activity's
 * shouldShowAd flag is true. Close and failure events are ignored.
 */
package com.jalbevik.globle.gallery.lock.collage;

import com.google.android.gms.ads.AdListener;

final class SettingAdListener extends AdListener {

	final Setting_Activity activity;
	
	SettingAdListener( Setting_Activity activity ) {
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
		if (activity.shouldShowAd) {
			activity.interstitialAd.show();
		}
	}
	
}
