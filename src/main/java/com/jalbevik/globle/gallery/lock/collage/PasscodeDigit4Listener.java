/*
 * Enters digit 4 on the four-dot lock screen. Each press fills the first empty dot and extends the
 * shared AppSettings.lockedPath with "4", and the first dot replaces the path. Completing four
 * dots compares the entry with the "passcode" preference. A match opens List_Folder, no stored
 * passcode opens Security_Question, and a mismatch resets the dots and shows the wrong-code
 * signal.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeDigit4Listener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeDigit4Listener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// The dots fill strictly in order; a fifth press after all four are filled matches no
		// branch.
		if (lock.digitOne.getDrawable() == null) {
			lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1);
			// The first digit overwrites lockedPath, so each attempt compares only its own four
			// digits.
			AppSettings.lockedPath = "4";
		} else if (lock.digitTwo.getDrawable() == null) {
			lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "4";
		} else if (lock.digitThree.getDrawable() == null) {
			lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "4";
		} else if (lock.digitFour.getDrawable() == null) {
			lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "4";
			/*Check saved passcode*/
			final String passcode = AppSettings.prefs.getString(
					"passcode", "");
			
			// Example: presses 4, 4, 1, 2 form "4412", which unlocks only when "4412" is the saved
			// passcode.
			if (AppSettings.lockedPath.equals(passcode)) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), List_Folder.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else if (passcode == "" ) {
				// Here the preference holds no passcode and getString returned the "" default
				// given above.
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), Security_Question.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else {
				// Resetting the dots lets the next press restart lockedPath through the first
				// branch.
				lock.digitOne.setImageDrawable(null);
				lock.digitTwo.setImageDrawable(null);
				lock.digitThree.setImageDrawable(null);
				lock.digitFour.setImageDrawable(null);
				lock.showWrongPasscode();
			}
		}
	}
}
