package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;

final class PasscodeClearListener implements View.OnClickListener {
	final Passcode_Lock lock;

	PasscodeClearListener(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void onClick(View v) {
		// Removes only the last filled dot and its digit, checking from the fourth back. With all
		// dots empty, nothing happens.
		if (lock.digitOne.getDrawable() != null)
			AppSettings.lockedPath = AppSettings.lockedPath.substring(0, AppSettings.lockedPath.length() - 1);
		if (lock.digitFour.getDrawable() != null)
			lock.digitFour.setImageDrawable(null);
		else if (lock.digitThree.getDrawable() != null)
			lock.digitThree.setImageDrawable(null);
		else if (lock.digitTwo.getDrawable() != null)
			lock.digitTwo.setImageDrawable(null);
		else if (lock.digitOne.getDrawable() != null)
			lock.digitOne.setImageDrawable(null);
	}
}
