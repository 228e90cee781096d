package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Opens the tapped album's photos for picking those to hide. The album is its folder, which
 * CustomGalleryActivity matches inside each photo's path.
 */
final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final List_Album album;

	AlbumItemClickListener(List_Album album) {
		this.album = album;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		album.albumCursor.moveToPosition(position);
		String path = album.albumCursor.getString(album.albumCursor.getColumnIndex(MediaStore.Images.Media.DATA));
		AppSettings.selectedBucket = new File(path).getParent() + "/";
		AppSettings.requestCode = 100;
		Intent i = new Intent("luminous.ACTION_MULTIPLE_PICK");
		i.setClass(album.getApplicationContext(), CustomGalleryActivity.class);
		album.startActivity(i);
	}
}
