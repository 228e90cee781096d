/*
 * Hides a video picked through another activity by renaming it into a .nomedia folder on external
 * storage under a numbered name, then removing its MediaStore row. onCreate restores the counter,
 * loads the ads and attaches the hide and unhide click listeners; onActivityResult with request
 * code 200 does the move. The counter is saved in default SharedPreferences under hiddenvalue, so
 * names keep rising across launches. Back opens List_Folder.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/* Screen with buttons to hide and unhide videos */

public class Videohidden_activity extends Activity {
	File sourceFile, hiddenFile, originalFile, hiddenFolder;
	ImageView unhideButton,hideButton;
	Uri videoUri;
	Bitmap frameBitmap;
	SharedPreferences prefs;
	/**
	 * The next number for videohide<n>.mp4, replaced from preferences in onCreate, with 1 as the
	 * default.
	 */
	int hiddenCount = 1;
	String videoPath, hiddenFileName,originalPath;
	InterstitialAd interstitialAd;
	/**
	 * getFrameAtTime takes microseconds, so this asks for a frame near 150 seconds.
	 */
	public static int frameTimeUs = 150000000;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 200:
				videoUri = data.getData();
				// The picked content Uri is turned into a file path so MediaMetadataRetriever can
				// read it and File can rename it.
				videoPath = getPath(videoUri);

				MediaMetadataRetriever media = new MediaMetadataRetriever();
				media.setDataSource(videoPath);
				frameBitmap = media.getFrameAtTime(frameTimeUs);
				// Create a folder and move the file in it
				try {					
					hiddenFolder = new File(
							Environment.getExternalStorageDirectory()
									.toString() + "/.nomedia");
				} catch (Exception e1) {
					Toast.makeText(getApplicationContext(), e1.toString(),
							Toast.LENGTH_SHORT).show();
				}
				if (hiddenFolder.exists()) {
					hiddenFileName = "videohide" + hiddenCount + ".mp4";
					hiddenFile = new File(hiddenFolder, hiddenFileName);
					originalFile = new File(videoPath);
					originalPath = originalFile.getAbsolutePath();
					sourceFile = new File(originalPath);
					// A missing source skips the rename but still advances the counter; a failed
					// rename breaks out of the switch, skipping the count, toast and MediaStore
					// delete.
					if (sourceFile.exists() && !sourceFile.renameTo(hiddenFile)) {
						break;
					}
					// With a count of 3 the video became videohide3.mp4, and 4 is saved for the
					// next one.
					hiddenCount = hiddenCount + 1;
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("hiddenvalue", hiddenCount);
					editor.commit();
				} else {
					hiddenFolder.mkdir();
					hiddenFileName = "videohide" + hiddenCount + ".mp4";
					hiddenFile = new File(hiddenFolder, hiddenFileName);
					originalFile = new File(videoPath);
					originalPath = originalFile.getAbsolutePath();
					sourceFile = new File(originalPath);
					if (!sourceFile.renameTo(hiddenFile)) {
						break;
					}
					hiddenCount = hiddenCount + 1;
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("hiddenvalue", hiddenCount);
					editor.commit();
				}
				Toast.makeText(getApplicationContext(), "Hidden",
						Toast.LENGTH_SHORT).show();
				try {
					// The delete matches _data exactly against the original path.
					getContentResolver()
							.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
									"_data=?",
									new String[]{sourceFile.getAbsolutePath()});
				} catch (Exception ex) {

					ex.printStackTrace();
				}
				
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Reads the data column of the first row of the query; when the resolver returns no cursor it
	 * falls back to the Uri's own path.
	 */
	private String getPath(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null,
				null);
		if (cursor != null) {
			cursor.moveToFirst();
			String path = cursor.getString(cursor
					.getColumnIndex(MediaStore.Images.Media.DATA));
			cursor.close();
			return path;
		}
		return uri.getPath();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(),
				List_Folder.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hidden_video);
		hideButton = (ImageView) findViewById(R.id.hide);
		unhideButton = (ImageView) findViewById(R.id.unhide);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Restored before any result arrives, so new names continue after earlier ones.
		hiddenCount = prefs.getInt("hiddenvalue", 1);
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new VideohiddenAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		hideButton.setOnClickListener(new HideClickListener(this));
		unhideButton.setOnClickListener(new VideohiddenClickListener(this));
	}
}
