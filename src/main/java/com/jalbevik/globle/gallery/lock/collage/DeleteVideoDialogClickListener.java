/*
 * Deletes the hidden video at the chosen position when the confirm dialog button is clicked, then
 * restarts ListviewActivity so that its list is rebuilt. The file path comes from the activity's
 * externalPath and fileNames, so position must be a valid index into fileNames.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

final class DeleteVideoDialogClickListener implements DialogInterface.OnClickListener {
	final ListviewActivity activity;
	private final int position;

	DeleteVideoDialogClickListener(ListviewActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		try {
			
			File positionFile = new File(activity.externalPath + "/.nomedia/"
					+ activity.fileNames.get(position));
			// A missing file only shows a toast and is not an error, so the screen still reloads
			// below.
			if (positionFile.exists()) {
				positionFile.delete();
			} else {
				Toast.makeText(activity.getApplicationContext(), "not exist",
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
		}
		// This runs after either branch and after any exception caught above, so the screen
		// restarts even when nothing was deleted.
		Intent intent = new Intent(activity, ListviewActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
