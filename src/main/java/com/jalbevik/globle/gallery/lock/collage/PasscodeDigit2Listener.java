/*
 * Enters digit 2 on the four-dot lock screen. Each press fills the first empty dot and appends "2"
 * to the shared AppSettings.lockedPath, and the first dot restarts the path. On the fourth dot the
 * entry is compared with the "passcode" preference. The outcome is List_Folder on a match,
 * Security_Question when no passcode is saved, or a reset with a wrong-code signal otherwise.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeDigit2Listener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeDigit2Listener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// Only the first empty dot is filled; when all four are already filled, nothing happens.
		if (lock.digitOne.getDrawable() == null) {
			lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1);
			// Starting from "2" instead of appending discards any partial entry from before.
			AppSettings.lockedPath = "2";
		} else if (lock.digitTwo.getDrawable() == null) {
			lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "2";
		} else if (lock.digitThree.getDrawable() == null) {
			lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "2";
		} else if (lock.digitFour.getDrawable() == null) {
			lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "2";
			/*Check saved passcode*/
			final String passcode = AppSettings.prefs.getString(
					"passcode", "");
			// Example: presses 2, 2, 0, 2 give "2202", which must equal the stored string exactly.
			if (AppSettings.lockedPath.equals(passcode)) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), List_Folder.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				// Finishing the lock screen keeps it out of the back stack once the user is let
				// in.
				lock.finish();
			} else if (passcode == "" ) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), Security_Question.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else {
				// Emptying all four dots lets the next press start a new entry through the first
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
