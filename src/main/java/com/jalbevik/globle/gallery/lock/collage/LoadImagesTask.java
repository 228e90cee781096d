/*
 * Lists the open folder's files off the main thread and appends their paths to the shared static
 * list. Then, on the main thread, it puts a ThumbnailAdapter over that list into the grid.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.os.AsyncTask;

import java.io.File;

/**
 * Lists the open folder's .Themes files into AppSettings.imagePaths, then shows them in the grid.
 */
final class LoadImagesTask extends AsyncTask {
	final ListFolderWiseImage activity;

	LoadImagesTask(ListFolderWiseImage activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		File[] files = new File("/sdcard/.123564643247375379/" + AppSettings.folderName + "/.Themes/")
				.listFiles();
		// listFiles returns null when the directory is missing or unreadable. Then nothing is
		// added.
		if (files != null) {
			for (File file : files) {
				// Appends without clearing, so entries already in the list stay ahead of these.
				AppSettings.imagePaths.add(file.getAbsolutePath());
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		activity.folderAdapter = new ThumbnailAdapter(activity, AppSettings.imagePaths);
		activity.folderGrid.setAdapter(activity.folderAdapter);
	}
}
