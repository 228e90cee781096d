package com.jalbevik.globle.gallery.lock.collage;

import android.view.View;

/**
 * Yes on the exit screen: leaves the app.
 */
final class ExitClickListener implements View.OnClickListener {
	final Activity_Exit exit;

	ExitClickListener(Activity_Exit exit) {
		this.exit = exit;
	}

	@Override
	public final void onClick(View v) {
		exit.finishAffinity();
	}
}
