/*
 * Handles a tap on the 6 key of the Passcode_Lock keypad. Each tap fills the leftmost empty of
 * four indicator images and adds "6" to the static AppSettings.lockedPath, so the filled slots and
 * the shared string advance together. The fourth tap checks the entry against the stored
 * "passcode" preference.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class PasscodeLockDigit6Listener implements View.OnClickListener
{
	final Passcode_Lock lock;

	PasscodeLockDigit6Listener(final Passcode_Lock passcode_Lock)
	{
		lock = passcode_Lock;
	}

	@Override
	public final void onClick(final View view)
	{
		// Slots are tested left to right; once all four hold an image, a tap matches no branch and
		// does nothing.
		if (lock.digitOne.getDrawable() == null) {
			 // Assigning instead of appending starts a fresh entry, so a leftover "4821" becomes
			 // "6".
			 lock.digitOne.setImageResource(R.drawable.furry_app_onefoureicon1); AppSettings.lockedPath = "6";

		}
		else if (lock.digitTwo.getDrawable() == null) {
			 lock.digitTwo.setImageResource(R.drawable.furry_app_onefoureicon1); AppSettings.lockedPath += "6";

		}
		else if (lock.digitThree.getDrawable() == null) {
			 lock.digitThree.setImageResource(R.drawable.furry_app_onefoureicon1); AppSettings.lockedPath += "6";

		}
		else if (lock.digitFour.getDrawable() == null){
			 lock.digitFour.setImageResource(R.drawable.furry_app_onefoureicon1);AppSettings.lockedPath += "6";
			 String original_lockedPath = AppSettings.prefs.getString("passcode", "");	
			 // Example: taps 2, 0, 1, 6 build "2016"; if the preference holds "2016", List_Folder
			 // opens and finish removes this screen.
			 if ( AppSettings.lockedPath.equals(original_lockedPath)) {
				Intent folder_activity = new Intent( lock.getApplicationContext(), List_Folder.class);				
				folder_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(folder_activity);
				lock.finish();
							
			}else if(original_lockedPath == ""){		
				Intent questionActivity = new Intent( lock.getApplicationContext(), Security_Question.class);				
				questionActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				lock.startActivity(questionActivity);
				lock.finish();
			}else {
				// On a mismatch all four slots are emptied, so the next tap lands in the first
				// slot and overwrites lockedPath.
				lock.digitOne.setImageDrawable(null);
				lock.digitTwo.setImageDrawable(null);
				lock.digitThree.setImageDrawable(null);
				lock.digitFour.setImageDrawable(null); 
				 lock.showWrongPasscode();
			}
			
						
		}
	}
}
