/*
 * Copies each path in the activity's imageItems into a hidden folder on a background thread while
 * a horizontal progress dialog shows the percent done for the current file. onPreExecute builds
 * the dialog in activity.progressDialog, lockImages copies and reports progress, onProgressUpdate
 * moves the bar, and onPostExecute closes the dialog and opens List_Folder. The open streams are
 * held in the activity's inputStream and outputStream fields. After each copy the media scanner is
 * asked to scan the new file, and matching image rows are removed from the MediaStore.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class LockImagesTask extends AsyncTask {
    final CustomGalleryActivity activity;

    private LockImagesTask(CustomGalleryActivity cga) {
        activity = cga;
    }

    LockImagesTask(CustomGalleryActivity cga, byte b) {
        this(cga);
    }

    /**
     * Walks imageItems by index; an exception for one image is caught by the outer handler, which
     * prints it and moves on to the next.
     */
    private Void lockImages() {
        int cnt = 0;

        while (cnt < activity.imageItems.size()) {
            try {
                File photo = new File(activity.imageItems.get(cnt));
                try {
                    String folderPath = "/sdcard/.123564643247375379/" + AppSettings.folderName + "/";
                    // The target name is the photo name plus .pl, so IMG_1.jpg becomes
                    // IMG_1.jpg.pl inside the folder named by AppSettings.folderName.
                    String hiddenPath = folderPath + photo.getName() + ".pl";
                    // A photo of the same name already in the folder is kept, and this one is not hidden.
                    if (new File(hiddenPath).exists() || new File(folderPath + ".Themes/" + photo.getName()).exists()) {
                        throw new IOException(hiddenPath + " is taken");
                    }
                    activity.inputStream = new FileInputStream(activity.imageItems.get(cnt));

                    activity.outputStream = new FileOutputStream(hiddenPath);
                    int read;
                    byte[] buffers = new byte[1024];
                    long total = 0;
                    // Copies 1024 bytes at a time and the percent is per file, so the bar restarts
                    // for each image: for a 4096-byte photo the first chunk gives 100*1024/4096 =
                    // 25.
                    while ((read = activity.inputStream.read(buffers)) != -1) {
                        total += read;
                        publishProgress(new Integer[]{(int) ((100 * total) / photo.length())});
                        activity.outputStream.write(buffers, 0, read);
                    }

                    activity.inputStream.close();
                    activity.inputStream = null;

                    activity.outputStream.flush();
                    activity.outputStream.close();
                    activity.outputStream = null;

                } catch (FileNotFoundException fnfe1) {
                    Log.e("tag", fnfe1.getMessage());
                    throw fnfe1;
                } catch (Exception e) {
                    Log.e("tag", e.getMessage());
                    throw e;
                }

                Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File file = new File("/sdcard/.123564643247375379/" + AppSettings.folderName + "/" + photo.getName() + ".pl");
                Uri contentUri = Uri.fromFile(file);
                mediaScannerIntent.setData(contentUri);
                activity.getApplicationContext().sendBroadcast(mediaScannerIntent);

                ContentResolver cr = activity.getContentResolver();
                // The LIKE pattern wraps the original path in %, so every image row whose data
                // path contains it is removed, not only an exact match.
                String where = MediaStore.Images.Media.DATA + " like ? ";
                String[] pathArg = {"%" + activity.imageItems.get(cnt) + "%"};
                cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, pathArg);

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.imageItems.get(cnt))));
                activity.sendBroadcast(intent);
                cnt++;
            } catch (Exception e) {
                // The image is left as it is and the next one is locked.
                e.printStackTrace();
                cnt++;
            }
        }
        return null;
    }

    protected final Object doInBackground(Object... arg0) {
        return lockImages();
    }

    /**
     * Runs on the main thread after lockImages; it dismisses the dialog onPreExecute stored, and
     * CLEAR_TOP removes activities above List_Folder when it is already in the stack.
     */
    protected final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        activity.progressDialog.dismiss();

        Intent i = new Intent(activity.getApplicationContext(), List_Folder.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

    protected final void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setTitle("Lock Image");
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setMax(100);
        activity.progressDialog.setProgress(0);
        activity.progressDialog.show();
    }

    protected final void onProgressUpdate(Object... values) {
        // The cast holds because publishProgress receives an Integer[] as its whole varargs array.
        activity.progressDialog.setProgress(((Integer[]) values)[0]);
    }
}
