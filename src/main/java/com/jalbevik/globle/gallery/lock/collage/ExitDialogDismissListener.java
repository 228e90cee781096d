/*
 * Click callback for a dialog button that dismisses the AlertDialog passed at construction; the
 * stored Activity_Exit reference is not used by onClick.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ExitDialogDismissListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
	final Activity_Exit exit;
	
	ExitDialogDismissListener( Activity_Exit exit, AlertDialog dialog ) {
		this.exit = exit;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
	}
	
}
