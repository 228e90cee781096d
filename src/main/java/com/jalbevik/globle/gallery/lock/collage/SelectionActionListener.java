/*
 * Starts an unlock or a lock of the images selected in the gallery grid, chosen by the static
 * AppSettings codes: multiRequestCode 200 fills folderItems and runs UnlockImagesTask, requestCode
 * 100 fills imageItems and runs LockImagesTask. Before either task it sums the selected files'
 * sizes and compares them with free space on external storage. Each code is reset to 0 only when
 * its task starts, so later taps skip that branch until the code is set again.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.Toast;

import java.io.File;

final class SelectionActionListener implements View.OnClickListener {
    final CustomGalleryActivity activity;

    SelectionActionListener(CustomGalleryActivity cga) {
        activity = cga;
    }

    public final void onClick(View view) {
        // The two checks are independent, so if both codes are set both branches run on the same
        // tap.
        if (AppSettings.multiRequestCode == 200) {
            activity.selectedItems = activity.adapter.getSelected();
            if (activity.selectedItems.size() > 0) {
                activity.folderItems.clear();
                activity.unhideSizeKb = 0;
                String[] filePaths = new String[activity.selectedItems.size()];
                for (int i = 0; i < filePaths.length; i++) {
                    filePaths[i] = ((ImageItem) activity.selectedItems.get(i)).path;

                    activity.folderItems.add(filePaths[i]);

                    File photo = new File(filePaths[i]);

                    // Each file is truncated to whole KB before summing, so a 900-byte photo adds
                    // 0 and a 1500-byte one adds 1.
                    long photoKb = (photo.length() / 1024);

                    activity.unhideSizeKb = (int) (activity.unhideSizeKb + photoKb);
                }

                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
                // Free space in MB is block size times available blocks, divided by 1024 twice.
                long megAvailable = bytesAvailable / 1024;
                megAvailable /= 1024;

                // Compared in whole MB: three 700 KB photos sum to 2100 KB, which is 2 MB after
                // integer division, so 2 MB free is enough.
                if (megAvailable >= (activity.unhideSizeKb / 1024)) {
                    AppSettings.multiRequestCode = 0;
                    new UnlockImagesTask(activity, (byte) 0).execute();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Out of Memory!......", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please select at least one image", Toast.LENGTH_LONG).show();
            }
        }

        if (AppSettings.requestCode == 100) {
            // Same steps as the unlock branch but into imageItems and hideSizeKb, and this branch
            // returns in every case.
            activity.selectedItems = activity.adapter.getSelected();
            if (activity.selectedItems.size() > 0) {
                activity.imageItems.clear();
                activity.hideSizeKb = 0;
                String[] filePaths = new String[activity.selectedItems.size()];
                for (int i = 0; i < filePaths.length; i++) {
                    filePaths[i] = ((ImageItem) activity.selectedItems.get(i)).path;

                    activity.imageItems.add(filePaths[i]);

                    File photo = new File(filePaths[i]);

                    long photoKb = ((photo.length()) / 1024);
                    activity.hideSizeKb = (int) (activity.hideSizeKb + photoKb);
                }

                StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
                long megAvailable = bytesAvailable / 1024;
                megAvailable /= 1024;

                if (megAvailable >= (activity.hideSizeKb / 1024)) {
                    AppSettings.requestCode = 0;
                    new LockImagesTask(activity, (byte) 0).execute();
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Out of Memory!......", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please select at least one image",
                        Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
