/*
 * Acts on ListviewActivity's interstitial ad lifecycle. Only closing the ad moves the user
 * forward; load success and load failure take no action.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/*
 * Ad callbacks; onAdClosed() opens the hidden video screen
 */
final class InterstitialAdListener extends AdListener {
	final ListviewActivity activity;

	InterstitialAdListener(ListviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdClosed() {

		Intent listviewActivityIntent = new Intent(
				activity.getApplicationContext(), Videohidden_activity.class);
		// CLEAR_TOP closes any activities above an existing Videohidden_activity in the task, so
		// repeated ad closes do not pile screens on top of it.
		listviewActivityIntent.addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(listviewActivityIntent);		
	}

	@Override
	public final void onAdFailedToLoad(final int error) {
	}

	@Override
	public final void onAdLoaded() {
	}

}
