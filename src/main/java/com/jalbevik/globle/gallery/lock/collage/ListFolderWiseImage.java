/*
 * Album screen for a hidden folder on external storage named by AppSettings.folderName. onCreate
 * moves each regular file from the folder into its .Themes subfolder, drops the last three
 * characters from the file name, and sends media-scan broadcasts for both paths. LoadImagesTask
 * then fills the grid. Back reverses the move by taking every .Themes entry back to the folder
 * with .pl appended, then opens List_Folder.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class ListFolderWiseImage extends Activity {

	GridView folderGrid;
	ImageView backIcon, addImageIcon;
	ImageView addPhotoIcon;
	Button unhideButton;
	LinearLayout bottomLayout;
	OutputStream outputStream=null;
	InputStream inputStream=null;
	ThumbnailAdapter folderAdapter;
	Context context;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		File sdRoot = new File("/sdcard/.123564643247375379/"
				+ AppSettings.folderName + "/.Themes/");
		// A missing .Themes folder makes listFiles return null, which is swapped for an empty
		// array so nothing is moved.
		File[] files = sdRoot.listFiles();
		if (files == null) {
			files = new File[0];
		}
		for (File itemTheme : files) {
			// A file that onCreate moved from photo.jpg.pl to .Themes/photo.jpg goes back to
			// photo.jpg.pl here.
			File newFile = new File("/sdcard/.123564643247375379/"
					+ AppSettings.folderName + "/" + itemTheme.getName() + ".pl");
			if (!itemTheme.renameTo(newFile)) {
				continue;
			}
			// Scanning the new path and then the old one lets the media index add the restored
			// file and drop the moved one.
			Intent newIntent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			   newIntent.setData(Uri.fromFile(newFile));
			   getApplicationContext().sendBroadcast(newIntent);

			itemTheme.delete();
			Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			i.setData(Uri.fromFile(itemTheme));
			getApplicationContext().sendBroadcast(i);

		}

		Intent intent = new Intent(getApplicationContext(), List_Folder.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_folder_wise_image);
		context = this;
		// Selection state in AppSettings starts empty each time this screen opens.
		AppSettings.imagePaths.clear();
		AppSettings.selectedPaths.clear();
	
		AdView content=(AdView)findViewById(R.id.google_ad_banner);
		AdRequest adreq=new AdRequest.Builder().build();
		content.loadAd(adreq);
		
		backIcon = (ImageView) findViewById(R.id.btnback);
		backIcon.setOnClickListener(new RestoreFilesClickListener(this));
		addImageIcon = (ImageView) findViewById(R.id.addimageicon);
		addImageIcon.setOnClickListener(new OpenAlbumClickListener(this));
		unhideButton = (Button) findViewById(R.id.btnunhideimage);
		unhideButton.setOnClickListener(new PickImagesClickListener(this));

		try {

			File sdRoot = new File("/sdcard/.123564643247375379/"
					+ AppSettings.folderName + "/");
			File[] files = sdRoot.listFiles();
			// If the folder is missing, listFiles returns null and this loop throws; the catch
			// below prints the error and setup continues.
			for (File itemFile : files) {
				// Directories, including .Themes itself, are skipped.
				if (!itemFile.isFile()) {
					continue;
				}

				String fileName = itemFile.getAbsolutePath();
				// Drops the last three characters of the full path, so photo.jpg.pl becomes
				// photo.jpg, and only that name is used for the target.
				String lastField = fileName.subSequence(0,
						fileName.length() - 3).toString();
				File newFile = new File(lastField);
				File dirFile = new File("/sdcard/.123564643247375379/"
						+ AppSettings.folderName + "/.Themes/" + newFile.getName());
				// A file that cannot move stays where it is.
				if (!itemFile.renameTo(dirFile)) {
					continue;
				}
				// Broadcasts a scan for the new path and then the old one so the media index
				// follows the move.
				Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				i.setData(Uri.fromFile(dirFile));
				getApplicationContext().sendBroadcast(i);
				itemFile.delete();
				Intent ij = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				ij.setData(Uri.fromFile(itemFile));
				getApplicationContext().sendBroadcast(ij);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		addPhotoIcon = (ImageView) findViewById(R.id.addphoto);
		addPhotoIcon.setOnClickListener(new AlbumButtonClickListener(this));

		folderGrid = (GridView) findViewById(R.id.gridview);

		// Started last, after folderGrid has been found.
		new LoadImagesTask(this).execute();
	}

}
