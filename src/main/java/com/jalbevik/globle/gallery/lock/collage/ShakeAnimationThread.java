/*
 * Plays the R.anim.shake animation on the lock screen's linearLayout3 container, using the lock
 * activity as the context for loading the animation.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;
import android.view.animation.AnimationUtils;

final class ShakeAnimationThread extends Thread{
	final Passcode_Lock lock;

	ShakeAnimationThread(Passcode_Lock passcode_Lock) {
		this.lock = passcode_Lock;
	}

	@Override
	public final void run() {
		View v = lock.findViewById(R.id.linearLayout3);             
		v.startAnimation(AnimationUtils.loadAnimation(lock, R.anim.shake));
	}
}
