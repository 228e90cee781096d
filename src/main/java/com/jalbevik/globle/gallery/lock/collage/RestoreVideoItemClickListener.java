/*
 * Moves the hidden video at the tapped position out of externalPath/.nomedia into an "Unhide
 * Video" folder on external storage. It then registers the moved file with MediaStore so media
 * apps can list it, and restarts ListviewActivity so the list is rebuilt. The move is a single
 * rename, and if the rename fails the method stops before any media or screen change.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Moves the tapped hidden video out to the public "Unhide Video" folder
 */
final class RestoreVideoItemClickListener implements AdapterView.OnItemClickListener {
	
	final ListviewActivity activity;

	RestoreVideoItemClickListener(ListviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int position,
			final long id) {

			String stringPositionImage = (String) activity.fileNames.get(position);
					
			// Hidden videos live under externalPath/.nomedia, named as in fileNames at the tapped
			// position.
			File positionImage = new File(activity.externalPath + "/.nomedia/" + stringPositionImage);
			
			
			File unHide = new File (Environment.getExternalStorageDirectory().toString() + "/" + "Unhide Video");
		
			// mkdirs also creates missing parent folders; if the folder cannot be made, the rename
			// below fails and the method returns.
			if (!unHide.exists()) {
				unHide.mkdirs();
			}
			
		
			// The moved file keeps its hidden name, now inside the Unhide Video folder.
			final File positionFile = new File(unHide, stringPositionImage);
			
			// renameTo reports failure by returning false instead of throwing; returning here
			// leaves the file hidden, writes no media entry and keeps the list unchanged.
			if (!positionImage.renameTo(positionFile)) {
				return;
			}

			ContentValues contentValues = new ContentValues();
			// DATA records the file's new path, so the media entry points at the unhidden copy.
			contentValues.put(MediaStore.Video.Media.DATA,
					positionFile.getPath());

			// DATE_TAKEN is filled from lastModified, both in milliseconds.
			contentValues.put(MediaStore.Video.Media.DATE_TAKEN,
					positionFile.lastModified());
				
		
			activity.getApplication()
					.getContentResolver()
					.insert(
							MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
							contentValues);

			activity.getApplication()
					.getContentResolver()
					.notifyChange(
							Uri.parse("file://" + positionFile.getPath()),
							null);
			
			
			
			// Starting a new ListviewActivity and finishing this one reloads fileNames without the
			// moved video.
			Intent intent = new Intent(activity,ListviewActivity.class);
			activity.startActivity(intent);
			
			activity.finish();
	
	}
}
