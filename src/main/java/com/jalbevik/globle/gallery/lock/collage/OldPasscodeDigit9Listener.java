/*
 * Handles digit 9 on the Passcode_Old_Lock screen. Slot images are filled in order and
 * AppSettings.lockedPath grows with them. On the fourth digit, the four-character entry is checked
 * against the saved "passcode". Equal text opens Choose_New_Passcode. Otherwise, unless the second
 * branch opens Security_Question, all slots are emptied and showWrongPasscode is called so the
 * user can retry.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class OldPasscodeDigit9Listener implements View.OnClickListener {
   
	final Passcode_Old_Lock lock;
	
	OldPasscodeDigit9Listener( Passcode_Old_Lock lock ) {
		this.lock = lock;
	}
	
	@Override
	public void onClick(View v) {
		if (lock.firstImage.getDrawable() == null) {
			lock.firstImage.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath = "9";
		} else if (lock.secondImage.getDrawable() == null) {
			lock.secondImage
					.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "9";
		} else if (lock.thirdImage.getDrawable() == null) {
			lock.thirdImage.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "9";
		} else if (lock.fourthImage.getDrawable() == null) {
			lock.fourthImage
					.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "9";

			// If no "passcode" key has been saved, getString returns the empty default.
			String oldPasscode = AppSettings.prefs.getString("passcode", "");
			if (AppSettings.lockedPath.equals(oldPasscode)) {
				Intent i = new Intent(lock.getApplicationContext(),
						Choose_New_Passcode.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(i);
			} else if (oldPasscode == "") {
				Intent i = new Intent(lock.getApplicationContext(),
						Security_Question.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(i);
			} else {
				// With the slots empty again, the next digit restarts lockedPath through the
				// first-slot branch.
				lock.firstImage.setImageDrawable(null);
				lock.secondImage.setImageDrawable(null);
				lock.thirdImage.setImageDrawable(null);
				lock.fourthImage.setImageDrawable(null);
				lock.showWrongPasscode();

			}
		}

	}
	
}
