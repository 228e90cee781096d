/*
 * Holds the Passcode_Old_Lock activity and, when run, loads the R.anim.shake animation and starts
 * it on that activity's linearLayout3 view.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.view.animation.AnimationUtils;

final class PasscodeOldLockShakeThread extends Thread
{
	final Passcode_Old_Lock lock;

	PasscodeOldLockShakeThread(final Passcode_Old_Lock passcode_Old_Lock)
	{
		super();
		this.lock = passcode_Old_Lock;
	}

	@Override
	public final void run()
	{
		lock.findViewById(R.id.linearLayout3).startAnimation(AnimationUtils.loadAnimation(lock, R.anim.shake));
	}

}
