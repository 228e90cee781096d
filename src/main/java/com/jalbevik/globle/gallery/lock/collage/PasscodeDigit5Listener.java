/*
 * Enters digit 5 on the four-dot lock screen. A press fills the first empty dot and appends "5" to
 * the shared AppSettings.lockedPath; the first dot sets the path anew. When the fourth dot fills,
 * the entry is checked against the "passcode" preference. The result is List_Folder on a match,
 * Security_Question with no saved passcode, or cleared dots and showWrongPasscode otherwise.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeDigit5Listener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeDigit5Listener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// Only one dot changes per press, chosen by the first empty one; once all four are filled,
		// presses are ignored.
		if (lock.digitOne.getDrawable() == null) {
			lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1);
			// Setting the path instead of appending begins a clean entry for this attempt.
			AppSettings.lockedPath = "5";
		} else if (lock.digitTwo.getDrawable() == null) {
			lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "5";
		} else if (lock.digitThree.getDrawable() == null) {
			lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "5";
		} else if (lock.digitFour.getDrawable() == null) {
			lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += "5";
			/*Check saved passcode*/
			final String passcode = AppSettings.prefs.getString(
					"passcode", "");
			// Example: presses 0, 5, 5, 3 produce "0553"; the stored passcode must be that exact
			// four-character string.
			if (AppSettings.lockedPath.equals(passcode)) {
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), List_Folder.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else if (passcode == "" ) {
				// Reached when the preference is absent, since getString then hands back the ""
				// default above.
				Intent listviewActivityIntent = new Intent(lock.getApplicationContext(), Security_Question.class);
				listviewActivityIntent.addFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(listviewActivityIntent);
				lock.finish();
			} else {
				// Clearing the dots makes the next press go through the first branch, which
				// overwrites lockedPath.
				lock.digitOne.setImageDrawable(null);
				lock.digitTwo.setImageDrawable(null);
				lock.digitThree.setImageDrawable(null);
				lock.digitFour.setImageDrawable(null);
				lock.showWrongPasscode();
			}
		}
	}
}
