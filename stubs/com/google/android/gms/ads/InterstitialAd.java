// Stand-in for the ad service's full-screen ad: it serves no ad, so every load fails and isLoaded() is false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	/** The ad service's "no fill" error code. */
	static final int ERROR_NO_FILL = 3;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(ERROR_NO_FILL);
		}
	}

	/** Whether an ad is loaded: never, as none is served. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the loaded ad: there is none. */
	public void show() {
	}
}
