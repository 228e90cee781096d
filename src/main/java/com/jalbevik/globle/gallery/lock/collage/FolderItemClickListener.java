/*
 * On a folder tap, records the folder's name in AppSettings.folderName and opens
 * ListFolderWiseImage.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped folder's photos.
 */
final class FolderItemClickListener implements AdapterView.OnItemClickListener {
	final List_Folder folder;

	FolderItemClickListener(List_Folder folder) {
		this.folder = folder;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The name travels only through this static field, which LoadImagesTask reads to build the
		// folder path, so it is set before startActivity.
		AppSettings.folderName = ((FolderItem) parent.getItemAtPosition(position)).name;
		Intent i = new Intent(folder.getApplicationContext(), ListFolderWiseImage.class);
		folder.startActivity(i);
	}
}
