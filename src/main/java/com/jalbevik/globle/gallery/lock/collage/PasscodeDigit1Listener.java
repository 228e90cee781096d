/*
 * Enters digit 1 on the four-dot lock screen. A press fills the first empty dot and adds "1" to
 * the shared AppSettings.lockedPath; the first dot replaces the path instead of extending it.
 * Completing the fourth dot checks the entry against the "passcode" preference. A match goes to
 * List_Folder, no stored preference goes to Security_Question, and a mismatch clears the dots and
 * calls showWrongPasscode.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeDigit1Listener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeDigit1Listener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// The order of the checks decides which dot fills, so each press fills exactly one dot,
		// and a press with all four filled is ignored.
		if (lock.digitOne.getDrawable() == null) {
			lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1);
			
			
			
			AppSettings.lockedPath = "1";
		} else if (lock.digitTwo.getDrawable() == null) {
			lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "1";
		} else if (lock.digitThree.getDrawable() == null) {
			lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "1";
		} else if (lock.digitFour.getDrawable() == null) {
			lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "1";
			/*Check saved passcode*/
			final String passcode = AppSettings.prefs.getString(
					"passcode", "");
			// Example: presses 5, 0, 4, 1 make "5041"; only a stored passcode of "5041" unlocks.
			if (AppSettings.lockedPath.equals(passcode)) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), List_Folder.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else if (passcode == "" ) {
				// Reached when the preference has no passcode, because getString then returns the
				// "" default given above.
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), Security_Question.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else {
				// The entry is not cleared here, but the next press lands on the empty first dot
				// and overwrites lockedPath.
				lock.digitOne.setImageDrawable(null);
				lock.digitTwo.setImageDrawable(null);
				lock.digitThree.setImageDrawable(null);
				lock.digitFour.setImageDrawable(null);
				lock.showWrongPasscode();
			}
		}
	}
}
