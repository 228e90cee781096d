/*
 * Enters digit 0 on the four-dot lock screen. Each press fills the first empty dot and appends the
 * digit to the shared AppSettings.lockedPath, and filling the first dot resets that path. On the
 * fourth press the entry is compared with the stored "passcode" preference. A match opens
 * List_Folder, a missing preference opens Security_Question, and any other result clears the dots
 * and reports a wrong code.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeDigit0Listener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeDigit0Listener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// Dots are checked from first to fourth. With all four filled, no branch matches and the
		// press does nothing.
		if (lock.digitOne.getDrawable() == null) {
			lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1);
			// Assigning the path instead of appending starts a fresh entry and drops anything left
			// from an earlier attempt.
			AppSettings.lockedPath = "0";
		} else if (lock.digitTwo.getDrawable() == null) {
			lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "0";
		} else if (lock.digitThree.getDrawable() == null) {
			lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "0";
		} else if (lock.digitFour.getDrawable() == null) {
			lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "0";
			/*Check saved passcode*/
			final String passcode = AppSettings.prefs.getString(
					"passcode", "");
			// Example: presses 1, 2, 3, 0 build "1230", which opens List_Folder only when the
			// stored passcode is exactly "1230".
			if (AppSettings.lockedPath.equals(passcode)) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), List_Folder.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				// Finishing removes the lock screen, so pressing back from List_Folder does not
				// return to it.
				lock.finish();
			} else if (passcode == "" ) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), Security_Question.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else {
				// Clearing every dot sends the next press into the first branch, which resets
				// lockedPath.
				lock.digitOne.setImageDrawable(null);
				lock.digitTwo.setImageDrawable(null);
				lock.digitThree.setImageDrawable(null);
				lock.digitFour.setImageDrawable(null);
				lock.showWrongPasscode();
			}
		}
	}
}
