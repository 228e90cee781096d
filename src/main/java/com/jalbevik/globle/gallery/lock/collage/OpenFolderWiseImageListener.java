/*
 * Opens ListFolderWiseImage with CLEAR_TOP when clicked, leaving the AppSettings request codes as
 * they are; an exception from starting the activity is printed and the click does nothing more.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class OpenFolderWiseImageListener implements View.OnClickListener {
    final CustomGalleryActivity activity;

    OpenFolderWiseImageListener(CustomGalleryActivity cga) {
        activity = cga;
    }

    public final void onClick(View view) {
        try {
            Intent folderCreate = new Intent(activity.getApplicationContext(), ListFolderWiseImage.class);
            folderCreate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(folderCreate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
