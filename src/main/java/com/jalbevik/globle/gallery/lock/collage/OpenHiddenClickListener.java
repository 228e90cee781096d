/*
 * Sends the user to the hidden video screen, placing ListviewActivity's interstitial ad in front
 * when one is ready. When the ad is shown, this listener starts nothing itself and relies on an ad
 * close callback to continue.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

/**
 * Shows the ad if it is ready, otherwise opens the hidden video screen
 */
final class OpenHiddenClickListener implements View.OnClickListener {
	
	final ListviewActivity activity;

	OpenHiddenClickListener(ListviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {

		// isLoaded is false before loading finishes and after a failed load, so the user is never
		// held back waiting for an ad.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		} else {
			
			Intent listviewActivityIntent = new Intent(
					activity.getApplicationContext(), Videohidden_activity.class);
			listviewActivityIntent.addFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(listviewActivityIntent);
		}
	}
}
