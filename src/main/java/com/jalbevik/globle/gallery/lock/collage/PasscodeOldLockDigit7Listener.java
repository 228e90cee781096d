/*
 * Handles the 7 key of the Passcode_Old_Lock keypad. A tap shows an image in the first free slot
 * of four and appends "7" to the static AppSettings.lockedPath. Completing the fourth slot
 * compares the entry with the "passcode" preference.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeOldLockDigit7Listener implements View.OnClickListener
{
	final Passcode_Old_Lock lock;

	PasscodeOldLockDigit7Listener(final Passcode_Old_Lock passcode_Old_Lock)
	{
		lock = passcode_Old_Lock;
	}

	@Override
	public final void onClick(final View view)
	{
		// Slots fill strictly in order, and with all four set, further taps change nothing.
		if (lock.firstImage.getDrawable() == null) {
			 // A new entry begins with this assignment, so earlier digits are dropped.
			 lock.firstImage.setImageResource(R.drawable.furry_app_onefoureicon1); AppSettings.lockedPath = "7";

		}
		else if (lock.secondImage.getDrawable() == null) {
			 lock.secondImage.setImageResource(R.drawable.furry_app_onefoureicon1); AppSettings.lockedPath += "7";

		}
		else if (lock.thirdImage.getDrawable() == null) {
			 lock.thirdImage.setImageResource(R.drawable.furry_app_onefoureicon1); AppSettings.lockedPath += "7";

		}
		else if (lock.fourthImage.getDrawable() == null){
			 lock.fourthImage.setImageResource(R.drawable.furry_app_onefoureicon1);AppSettings.lockedPath += "7";
			 String original_lockedPath = AppSettings.prefs.getString("passcode", "");	
			 // Example: "7070" matched against a stored "7070" starts Choose_New_Passcode and
			 // leaves this screen running beneath it.
			 if ( AppSettings.lockedPath.equals(original_lockedPath)) {
				Intent folder_activity = new Intent( lock.getApplicationContext(), Choose_New_Passcode.class);				
				folder_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(folder_activity);	
				
			}else if(original_lockedPath == ""){		
				// Like the match branch, this one does not finish the current activity.
				Intent questionActivity = new Intent( lock.getApplicationContext(), Security_Question.class);				
				questionActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(questionActivity);
			}else {
				// A wrong entry empties every slot and then calls showWrongPasscode; the next tap
				// restarts lockedPath.
				lock.firstImage.setImageDrawable(null);
				lock.secondImage.setImageDrawable(null);
				lock.thirdImage.setImageDrawable(null);
				lock.fourthImage.setImageDrawable(null); 
				 lock.showWrongPasscode();
			}
			
						
		}
	}
}
