package com.jalbevik.globle.gallery.lock.collage;

import android.os.Looper;

final class LoadImagesThread extends Thread {
    final CustomGalleryActivity activity;

    LoadImagesThread(CustomGalleryActivity cga) {
        activity = cga;
    }

    public final void run() {
        Looper.prepare();
        activity.handler.post(new ImageLoadRunnable(this));
        // The work runs on the activity's handler, so this thread's loop ends at once.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
