/*
 * Clears both AppSettings request codes, so SelectionActionListener does nothing until they are
 * set again, then opens ListFolderWiseImage; setFlags replaces any flags with CLEAR_TOP.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class OpenFolderListListener implements View.OnClickListener {
    final CustomGalleryActivity activity;

    OpenFolderListListener(CustomGalleryActivity cga) {
        activity = cga;
    }

    public final void onClick(View view) {
        AppSettings.requestCode = 0;
        AppSettings.multiRequestCode = 0;

        Intent list = new Intent(activity.getApplicationContext(), ListFolderWiseImage.class);
        list.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(list);
    }
}
