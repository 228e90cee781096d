package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class VideohiddenClickListener implements View.OnClickListener {

    final Videohidden_activity activity;
	
	VideohiddenClickListener( Videohidden_activity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// If isLoaded() reports false, the list opens at once. VideohiddenAdListener.onAdClosed()
		// starts the same ListviewActivity on the other path.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
	    }else {
			Intent i = new Intent(activity, ListviewActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(i);
	    }		
	}

}
