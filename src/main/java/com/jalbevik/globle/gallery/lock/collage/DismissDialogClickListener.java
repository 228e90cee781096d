/*
 * Dismisses the AlertDialog given at construction when a dialog button is clicked, whichever
 * button it was.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
	
	final ListviewActivity activity;
	private final AlertDialog dialog;

	DismissDialogClickListener(ListviewActivity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// This closes the stored dialog, not the DialogInterface passed in, so the listener must
		// be built with the dialog it belongs to.
		dialog.dismiss();
	}
}
