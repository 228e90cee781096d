package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;

/**
 * Backspace for the keypad that chooses a passcode after a forgotten one.
 */
final class PasscodeKeyClearListener implements View.OnClickListener {
   
	final Choose_Passcode activity;
	
	PasscodeKeyClearListener( Choose_Passcode activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// Empties only the highest filled slot and drops its digit, working from the fourth
			// back to the first. With every slot empty it does nothing.
			if (activity.firstImage.getDrawable() != null) {
				AppSettings.lockedPath = AppSettings.lockedPath.substring(0, AppSettings.lockedPath.length() - 1);
			}
			if (activity.fourthImage.getDrawable() != null) {
				activity.fourthImage.setImageDrawable(null);
			} else if (activity.thirdImage.getDrawable() != null) {
				activity.thirdImage.setImageDrawable(null);
			} else if (activity.secondImage.getDrawable() != null) {
				activity.secondImage.setImageDrawable(null);
			} else if (activity.firstImage.getDrawable() != null) {
				activity.firstImage.setImageDrawable(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
