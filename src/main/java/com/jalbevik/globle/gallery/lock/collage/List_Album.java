/*
 * Lists one grid cell per MediaStore image bucket, with the album holding the newest photo first,
 * and shows a banner and an interstitial ad. Grid taps go to AlbumItemClickListener, which is
 * created with this activity at construction. Back goes to ListFolderWiseImage.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class List_Album extends Activity {

	private AdapterView.OnItemClickListener itemClickListener = new AlbumItemClickListener(this);

	Cursor imageCursor, albumCursor;
	int albumIndex;
	int position;
	int albumCount;
	int selectedPosition = 0;
	GridView albumGrid;
	AlbumViewHolder albumHolder;
	ImageView backIcon;
	InterstitialAd interstitialAd;
	Context context;
	boolean active = true;

	@Override
	public void onBackPressed() {
		// The active flag is cleared before the screen closes.
		active = false;

		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), ListFolderWiseImage.class);

		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_album);

		AdView content=(AdView)findViewById(R.id.google_ad_banner);
		AdRequest adreq=new AdRequest.Builder().build();
		content.loadAd(adreq);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		Context con = getApplicationContext();
                     CharSequence text = "please wait ad loading...";
                   int duration = 100;
              Toast toast = Toast.makeText(con, text, duration);
	            toast.show();
		interstitialAd.setAdListener(new AlbumAdListener(this));

		@SuppressWarnings("deprecation")
		final AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);

		
		context = this;
		backIcon = (ImageView) findViewById(R.id.btnback);
		backIcon.setOnClickListener(new OpenFolderClickListener(this));

		String[] album_projection = new String[] { MediaStore.Images.Media.BUCKET_ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATA, };

		// The selection text closes the parentheses the provider puts around it, so the query
		// reads WHERE (1) GROUP BY 1,(2) and groups rows by bucket id and bucket name. Ordering by
		// MAX(datetaken) DESC puts the album with the newest photo first.
		albumCursor = getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album_projection, "1) GROUP BY 1,(2", null,
				"MAX(datetaken) DESC");

		// This counts albums, not images; 5 photos in one bucket and 2 in another give 2.
		albumCount = albumCursor.getCount();
		albumGrid = (GridView) findViewById(R.id.gridview1);

		// The adapter receives this activity, where albumCursor and albumCount are package-visible
		// fields.
		albumGrid.setAdapter(new AlbumAdapter(this, getApplicationContext()));
		albumGrid.setOnItemClickListener(itemClickListener);
	}

}
