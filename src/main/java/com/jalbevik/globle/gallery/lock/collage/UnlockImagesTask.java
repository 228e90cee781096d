/*
 * Copies each path in the activity's folderItems into /sdcard/UnhidePhoto/ under the same file
 * name on a background thread, then deletes the source, while a horizontal progress dialog shows
 * the current file's percent. Like LockImagesTask, it keeps the dialog in activity.progressDialog
 * and the open streams in the activity's inputStream and outputStream fields, and onPostExecute
 * closes the dialog and opens List_Folder.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class UnlockImagesTask extends AsyncTask {
    final CustomGalleryActivity activity;

    private UnlockImagesTask(CustomGalleryActivity cga) {
        activity = cga;
    }

    UnlockImagesTask(CustomGalleryActivity cga, byte b) {
        this(cga);
    }

    /**
     * The outer try spans the whole loop, so an exception thrown outside the inner try, such as
     * during a broadcast or delete, ends the loop and leaves the remaining paths untouched.
     */
    private Void unlockImages() {
        try {
            for (int i = 0; i < activity.folderItems.size(); i++) {
                File photo = new File(activity.folderItems.get(i));
                try {
                    String unhiddenPath = "/sdcard/UnhidePhoto/" + photo.getName();
                    // mkdirs runs for every file and changes nothing once the folder exists.
                    new File("/sdcard/UnhidePhoto/").mkdirs();
                    // A photo of the same name unhidden before is kept, and this one stays hidden.
                    if (new File(unhiddenPath).exists()) {
                        throw new IOException(unhiddenPath + " is taken");
                    }
                    activity.inputStream = new FileInputStream(activity.folderItems.get(i));
                    activity.outputStream = new FileOutputStream(unhiddenPath);
                    byte[] buffers = new byte[1024];
                    int read;
                    long total = 0;
                    // Progress restarts for each file: for a 2048-byte photo the first 1024-byte
                    // chunk gives 50.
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
                    continue;
                } catch (Exception e) {
                    Log.e("tag", e.getMessage());
                    continue;
                }

                // The scanned target path is built from Environment.getExternalStorageDirectory
                // rather than the /sdcard literal used for the copy.
                File yourFile = new File(Environment.getExternalStorageDirectory().toString() + "/UnhidePhoto/" + photo.getName());
                Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri fileContentUri = Uri.fromFile(yourFile);
                mediaScannerIntent.setData(fileContentUri);
                activity.sendBroadcast(mediaScannerIntent);

                File fdelete = new File(activity.folderItems.get(i));
                fdelete.delete();
                // A scan of the source path is sent after it has been deleted.
                Intent fdeletemediaScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.folderItems.get(i))));
                activity.sendBroadcast(fdeletemediaScanner);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected final Object doInBackground(Object... arg0) {
        return unlockImages();
    }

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
        activity.progressDialog.setTitle("UnLock Image");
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
