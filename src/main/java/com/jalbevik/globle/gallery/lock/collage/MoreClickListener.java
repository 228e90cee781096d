package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * More on the exit screen: the store's list of more apps.
 */
final class MoreClickListener implements View.OnClickListener {
	// The store's list of this maker's apps, also opened by Settings' "More App".
	static final String MORE_APPS = "market://search?q=com.jalbevik";
	final Activity_Exit exit;

	MoreClickListener(Activity_Exit exit) {
		this.exit = exit;
	}

	@Override
	public final void onClick(View v) {
		exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS)));
	}
}
