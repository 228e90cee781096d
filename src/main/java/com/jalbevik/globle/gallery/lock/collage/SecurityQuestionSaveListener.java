/*
 * On the save button, stores the trimmed question and answer together with the current
 * AppSettings.lockedPath as the passcode. It then opens the folder list and finishes
 * Security_Question.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class SecurityQuestionSaveListener implements View.OnClickListener {
   
	final Security_Question question;
	
	SecurityQuestionSaveListener(Security_Question question) {
		this.question = question;
	}
	@Override
	public void onClick(View v) {
		// This is cleared before validation, so an interstitial that loads later is not shown,
		// even when the fields are left blank.
		question.shouldShowAd = false;
		String quesString = question.questionField.getText().toString().trim();
		String ansString = question.answerField.getText().toString().trim();

		// Both fields must be non-empty after trimming. Otherwise nothing is saved and the screen
		// stays open.
		if (quesString.length() != 0 && ansString.length() != 0) {
			SharedPreferences.Editor editor = AppSettings.prefs.edit();
			editor.putString("question", quesString);
			editor.putString("answer", ansString);
			editor.putString("passcode", AppSettings.lockedPath);
			editor.commit();
			Intent i = new Intent(question.getApplicationContext(),
					List_Folder.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			question.startActivity(i);
			question.finish();
		}		
	}
	
}
