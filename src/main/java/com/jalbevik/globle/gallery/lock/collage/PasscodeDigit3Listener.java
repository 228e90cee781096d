/*
 * Enters digit 3 on the four-dot lock screen. A press fills the next empty dot and appends "3" to
 * the shared AppSettings.lockedPath, and the first dot sets the path afresh. The fourth dot
 * triggers the check against the "passcode" preference. A match unlocks into List_Folder, an
 * absent preference leads to Security_Question, and anything else clears the dots and shows the
 * wrong-code feedback.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeDigit3Listener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeDigit3Listener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// Checks run from the first dot to the fourth, so a press fills one dot at most, and a
		// press with every dot already filled changes nothing.
		if (lock.digitOne.getDrawable() == null) {
			lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1);
			// Assigning here resets the entry, so leftovers from an earlier attempt never reach
			// the comparison.
			AppSettings.lockedPath = "3";
		} else if (lock.digitTwo.getDrawable() == null) {
			lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "3";
		} else if (lock.digitThree.getDrawable() == null) {
			lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "3";
		} else if (lock.digitFour.getDrawable() == null) {
			lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "3";
			/*Check saved passcode*/
			final String passcode = AppSettings.prefs.getString(
					"passcode", "");
			// Example: presses 3, 1, 4, 0 yield "3140"; any other stored passcode falls through to
			// the reset branch.
			if (AppSettings.lockedPath.equals(passcode)) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), List_Folder.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else if (passcode == "" ) {
				// Taken when nothing is saved under "passcode", because getString then returns the
				// "" default supplied above.
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), Security_Question.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else {
				// With all dots empty again, the next press begins a new four-digit entry.
				lock.digitOne.setImageDrawable(null);
				lock.digitTwo.setImageDrawable(null);
				lock.digitThree.setImageDrawable(null);
				lock.digitFour.setImageDrawable(null);
				lock.showWrongPasscode();
			}
		}
	}
}
