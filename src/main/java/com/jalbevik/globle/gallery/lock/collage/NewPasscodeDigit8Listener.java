package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * Adds digit 8 on the new-passcode keypad and saves the code once the fourth slot fills. Key 9 is
 * the same listener for its digit.
 */
class NewPasscodeDigit8Listener implements View.OnClickListener {
   
	final Choose_New_Passcode activity;
	private final String digit;
	
	NewPasscodeDigit8Listener( Choose_New_Passcode activity ) {
		this(activity, "8");
	}

	NewPasscodeDigit8Listener( Choose_New_Passcode activity, String digit ) {
		this.activity = activity;
		this.digit = digit;
	}

	@Override
	public void onClick(View v) {
		// The lowest empty slot takes the digit. Filling the first slot restarts lockedPath, so
		// earlier attempts are dropped.
		if (activity.firstImage.getDrawable() == null) {
			activity.firstImage
					.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath = digit;
		} else if (activity.secondImage.getDrawable() == null) {
			activity.secondImage.setImageResource(R.drawable.furry_app_onefoureicon1);
					AppSettings.lockedPath += digit;
		} else if (activity.thirdImage.getDrawable() == null) {
			activity.thirdImage
					.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += digit;
		} else if (activity.fourthImage.getDrawable() == null) {
			// With all four slots filled no branch runs, so extra presses do nothing.
			activity.fourthImage
					.setImageResource(R.drawable.furry_app_onefoureicon1);
			AppSettings.lockedPath += digit;

			// commit() writes synchronously, so the passcode is stored before List_Folder starts.
			SharedPreferences.Editor editor = AppSettings.prefs.edit();
			editor.putString("passcode", AppSettings.lockedPath);
			editor.commit();

			Intent i = new Intent(activity.getApplicationContext(),
					List_Folder.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(i);
			// Shows the saved code. For example, "123" plus this press shows "Passcode set 1238" for key 8.
			Toast.makeText(activity.getApplicationContext(),
					"Passcode set " + AppSettings.lockedPath, Toast.LENGTH_SHORT).show();

		}
	}
	
}
