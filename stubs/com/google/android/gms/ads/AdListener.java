// Stand-in for the ad service's listener: a() = ad closed, b() = ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
