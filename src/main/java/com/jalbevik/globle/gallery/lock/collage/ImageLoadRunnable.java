/*
 * Loads the image list through the activity and adds it to the adapter, then refreshes the
 * no-media view so that view sees the new items.
 */
package com.jalbevik.globle.gallery.lock.collage;

import java.util.ArrayList;

final class ImageLoadRunnable implements Runnable {
    final LoadImagesThread thread;

    ImageLoadRunnable(LoadImagesThread lit) {
        thread = lit;
    }

    public final void run() {
        ArrayList<ImageItem> temp = thread.activity.loadImages();
        thread.activity.adapter.addAll(temp);
        thread.activity.updateNoMediaVisibility();
    }
}
