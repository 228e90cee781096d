/*
 * Interstitial callbacks for Security_Question. The ad is shown as soon as it loads, but only
 * while the activity's shouldShowAd flag is still set. Closing the ad and load failures do
 * nothing.
 */
package com.jalbevik.globle.gallery.lock.collage;

import com.google.android.gms.ads.AdListener;

final class SecurityQuestionAdListener extends AdListener {
    
	final Security_Question question;
	
	SecurityQuestionAdListener( Security_Question question ) {
		this.question = question;
	}

	@Override
	public void onAdClosed() {
		
	}

	@Override
	public void onAdFailedToLoad(int arg0) {
		
	}

	@Override
	public void onAdLoaded() {
		if (question.shouldShowAd) {
			question.interstitialAd.show();
		}
	}
	
}
