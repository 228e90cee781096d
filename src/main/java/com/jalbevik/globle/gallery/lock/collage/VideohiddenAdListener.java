/*
 * Interstitial callbacks for Videohidden_activity. Only closing the ad does work: it starts
 * ListviewActivity with CLEAR_TOP, so the list appears after the ad is dismissed. Load success and
 * load failure are ignored.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class VideohiddenAdListener extends AdListener {
    
	final Videohidden_activity activity;
	
	VideohiddenAdListener( Videohidden_activity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		Intent i = new Intent(activity, ListviewActivity.class);
	    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    activity.startActivity(i);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		
	}

	@Override
	public void onAdLoaded() {
	   
	}
	
}
