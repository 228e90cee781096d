package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Checks the typed answer against the stored one: the right answer opens Choose_Passcode to choose
 * a new passcode, a wrong one says so and the screen stays.
 */
final class AnswerCheckListener implements View.OnClickListener {
	final ForgetPasscode activity;
	private final String answer;

	AnswerCheckListener(ForgetPasscode activity, String answer) {
		this.activity = activity;
		this.answer = answer;
	}

	@Override
	public final void onClick(View v) {
		String typed = activity.answerField.getText().toString().trim();
		if (typed.equals(answer)) {
			Intent i = new Intent(activity.getApplicationContext(), Choose_Passcode.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(i);
		} else {
			Toast.makeText(activity.getApplicationContext(), "Wrong answer", Toast.LENGTH_SHORT).show();
		}
	}
}
