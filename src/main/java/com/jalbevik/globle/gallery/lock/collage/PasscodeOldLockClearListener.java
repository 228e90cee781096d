/*
 * Removes the most recently entered digit on the Passcode_Old_Lock screen. It drops the last
 * character of the static AppSettings.lockedPath, then blanks the rightmost filled slot among the
 * four indicator images.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;

final class PasscodeOldLockClearListener implements View.OnClickListener {
	final Passcode_Old_Lock lock;
	PasscodeOldLockClearListener(Passcode_Old_Lock passcode_Old_Lock)
	{
		this.lock=passcode_Old_Lock;
	}
	@Override
	public final void onClick(View view) {
		// The trim runs only when the first slot is filled; for example, "123" becomes "12". With
		// every slot empty, nothing changes.
		if (lock.firstImage.getDrawable() != null) {
			AppSettings.lockedPath = AppSettings.lockedPath.substring(0, AppSettings.lockedPath.length() - 1);
		}
		// Slots are checked right to left, so only the latest digit's image is cleared.
		if (lock.fourthImage.getDrawable() != null) {
			 lock.fourthImage.setImageDrawable(null);
		}
		else if (lock.thirdImage.getDrawable() != null) {
			 lock.thirdImage.setImageDrawable(null);
		}
		else if (lock.secondImage.getDrawable() != null) {
			 lock.secondImage.setImageDrawable(null);
		}
		else if (lock.firstImage.getDrawable() != null) {
			 lock.firstImage.setImageDrawable(null);
		}
	}
	}
