/*
 * Opens the ForgetPasscode screen from the lock screen. CLEAR_TOP closes any activities above an
 * existing ForgetPasscode in the task, and a launch error is printed instead of thrown, so the
 * lock screen stays open.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class ForgotPasscodeClickListener implements View.OnClickListener {
	final Passcode_Lock lock;

	ForgotPasscodeClickListener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		try {
			Intent forgetPasscodeActivityIntent = new Intent(lock.getApplicationContext(), ForgetPasscode.class);
			forgetPasscodeActivityIntent.addFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			lock.startActivity(forgetPasscodeActivityIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
