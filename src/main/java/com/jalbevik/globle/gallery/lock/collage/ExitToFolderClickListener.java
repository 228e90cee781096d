/*
 * On click, moves from the Activity_Exit screen to List_Folder and finishes the current activity,
 * so pressing back does not return to it.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class ExitToFolderClickListener implements View.OnClickListener {
	final Activity_Exit activity;

	ExitToFolderClickListener(Activity_Exit activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
				
		Intent listviewActivityIntent = new Intent(
				activity.getApplicationContext(), List_Folder.class);
		activity.startActivity(listviewActivityIntent);
		activity.finish();
	}
}
