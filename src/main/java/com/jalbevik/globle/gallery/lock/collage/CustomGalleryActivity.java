/*
 * Image picker grid whose source is chosen by static request codes in AppSettings. Multi code 200
 * lists the files in the current album's hidden .Themes folder, and code 100 lists MediaStore
 * images whose path contains the selected bucket. onCreate configures the shared ImageLoader,
 * attaches a GalleryImageAdapter, enables multi-select for the multiple-pick action and starts
 * LoadImagesThread. Back clears both codes and returns to List_Album, so the next visit chooses
 * its source afresh.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CustomGalleryActivity extends Activity {
	GridView gridView;
	GalleryImageAdapter adapter;
	String action;
	Handler handler;
	ArrayList<String> imageItems = new ArrayList<>();
	ArrayList<String> folderItems = new ArrayList<>();
	int selectedCount=0;
	ArrayList imageList = new ArrayList();
	Button okButton, cancelButton;
	ImageView backButton;
	final Context context = this;
	ArrayList selectedItems;
	ProgressDialog progressDialog;

	InputStream inputStream = null;
	OutputStream outputStream = null;
	KeyGenerator keyGenerator = null;
	SecretKey secretKey = null;
	Cipher cipher = null;
	int unhideSizeKb;
	ImageView noMediaImage;
	int hideSizeKb;
	private ImageLoader imageLoader;

	/**
	 * Returns the shared imageList, rebuilt from the request codes. When both codes match, the
	 * MediaStore results replace the folder files; when neither matches, the previous list is kept
	 * and only its order is reversed.
	 */
	final ArrayList loadImages() {
		if (AppSettings.multiRequestCode == 200) {
			imageList.clear();
			 File sdRoot = new File("/sdcard/.123564643247375379/"
					 + AppSettings.folderName + "/.Themes/"); 
			 // A missing .Themes directory lists no files.
			 File[] files = sdRoot.listFiles();
			 if (files == null) {
				 files = new File[0];
			 }
			 // Publishes the number of entries found, which counts directories too because
			 // listFiles returns every entry.
			 AppSettings.selectedCount=files.length;
			 for (File itemTheme : files) { 
				 ImageItem imageItem = new ImageItem(); 
				 imageItem.path = itemTheme.getAbsolutePath(); 
				 imageList.add(imageItem); }

		}
		if (AppSettings.requestCode == 100) {

			try {
				imageList.clear();
				String img[] = { MediaStore.Images.ImageColumns.DATA,
						MediaStore.Images.Media._ID };

				String whereClause = "_data like ? ";

				// Wrapping the bucket in % makes any image path containing that text match; for
				// example, bucket Camera matches /sdcard/DCIM/Camera/a.jpg.
				String bucketId[] = { "%" + AppSettings.selectedBucket + "%" };

				String sortOrder = MediaStore.Images.Media._ID;

				Cursor cursor = null;

				// managedQuery ties the cursor's lifecycle to this activity, which is why it is
				// not closed here.
				cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						img, whereClause, bucketId, sortOrder);

				if (cursor != null && cursor.getCount() > 0) {
					while (cursor.moveToNext()) {

						ImageItem imageItem = new ImageItem();
						imageItem.path = cursor.getString(cursor
								.getColumnIndex(MediaStore.Images.Media.DATA));

						imageList.add(imageItem);

					}
				}
			} catch (Exception e) {
				// The error is printed, and any rows added before it stay in the list.
				e.printStackTrace();
			}

		}
		// Reversing puts the highest _ID first for MediaStore results; IDs 3, 7 and 9 come back as
		// 9, 7, 3.
		Collections.reverse(imageList);
		return imageList;
	}

	// Shows the "no media" image when the adapter has nothing to display
	void updateNoMediaVisibility() {
		// Reflects the adapter's current contents. An empty adapter shows the no-media image, and
		// any item hides it with GONE so it takes no space.
		if (adapter.isEmpty()) {
			noMediaImage.setVisibility(View.VISIBLE);
		} else {
			noMediaImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Resetting both codes keeps a later loadImages from reusing this session's source.
		AppSettings.requestCode = 0;
		AppSettings.multiRequestCode = 0;
		Intent intent = new Intent(getApplicationContext(), List_Album.class);
		// CLEAR_TOP removes the activities above an existing List_Album in the task instead of
		// stacking another copy on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery);
		backButton = (ImageView) findViewById(R.id.btnback);
		backButton.setOnClickListener(new OpenFolderListListener(this));
		action = getIntent().getAction();

		try {

			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/HOme int/";
			(new File(path)).mkdirs();
			File cacheDir = null;

			File sdDir = Environment.getExternalStorageDirectory();

			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())
					&& getBaseContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED) {
				cacheDir = new File(path);
			}

			if (cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs()) {
				cacheDir = getBaseContext().getCacheDir();
			}

			// Display defaults for every load are disk caching, exact scaling to the target size
			// and RGB_565 bitmaps, and the disk cache below has no size limit.
			DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder().cacheOnDisk(true);
			optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					getBaseContext())
					.defaultDisplayImageOptions(optionsBuilder
							.bitmapConfig(Bitmap.Config.RGB_565).build())
					.diskCache(new UnlimitedDiskCache(StorageUtils.getCacheDirectory(getBaseContext())))
					.build();
			this.imageLoader = ImageLoader.getInstance();
			imageLoader.init(config);
		} catch (Exception e) {
		}
		handler = new Handler();
		gridView = (GridView) findViewById(R.id.gridGallery);
		gridView.setFastScrollEnabled(true);
		adapter = new GalleryImageAdapter(getApplicationContext(), imageLoader);
		// Loading continues during ordinary scrolling but pauses during a fling, as set by the
		// false and true flags.
		PauseOnScrollListener listener = new PauseOnScrollListener(imageLoader, false, true);
		gridView.setOnScrollListener(listener);
		// Only the multiple-pick action shows the bottom bar, handles item taps and turns on
		// multi-select; any other action gives a plain grid.
		if (action.equalsIgnoreCase("luminous.ACTION_MULTIPLE_PICK")) {
			findViewById(R.id.llBottomContainer).setVisibility(View.VISIBLE);
			gridView.setOnItemClickListener(itemClickListener);
			adapter.enableMultiSelect();
		}
		gridView.setAdapter(adapter);
		noMediaImage = (ImageView) findViewById(R.id.imgNoMedia);
		okButton = (Button) findViewById(R.id.btnGalleryOk);
		okButton.setOnClickListener(okClickListener);

		// Loading runs on its own thread, which is started after the adapter and grid are set up.
		new LoadImagesThread(this).start();

		cancelButton = (Button) findViewById(R.id.btnGallerycancel);

		cancelButton.setOnClickListener(new OpenFolderWiseImageListener(this));

	}

	protected static final String emptyStringB = null;
	protected static final String emptyStringA = null;
	/**
	 * Field initializers run at construction, so both listeners already hold this activity when
	 * onCreate attaches them to views.
	 */
	View.OnClickListener okClickListener = new SelectionActionListener(this);
	AdapterView.OnItemClickListener itemClickListener = new GridItemClickListener(this);

}
