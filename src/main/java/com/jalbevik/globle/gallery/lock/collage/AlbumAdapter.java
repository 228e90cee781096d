/*
 * Binds the album grid to List_Album's cursor. The cell count comes from albumCount, and each cell
 * moves the shared cursor to its row, then reads the photo path and bucket name from it.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One cell for each row of the album cursor: the album's newest photo and its name.
 */
final class AlbumAdapter extends BaseAdapter {
	final List_Album album;
	private final LayoutInflater inflater;

	AlbumAdapter(List_Album album, Context context) {
		this.album = album;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		// Positions run from 0 to albumCount minus one, and getView reads each of them straight
		// from albumCursor.
		return album.albumCount;
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.inflate, parent, false);
			// The holder is stored on List_Album rather than kept locally, so after each bind it
			// refers to the cell just drawn.
			album.albumHolder = new AlbumViewHolder();
			album.albumHolder.image = (ImageView) v.findViewById(R.id.slide);
			album.albumHolder.name = (TextView) v.findViewById(R.id.textslide);
			v.setTag(album.albumHolder);
		} else {
			album.albumHolder = (AlbumViewHolder) v.getTag();
		}
		// Every bind moves the one shared cursor. AlbumItemClickListener moves it again before
		// reading, so it does not depend on where the cursor was left.
		album.albumCursor.moveToPosition(position);
		String path = album.albumCursor.getString(album.albumCursor.getColumnIndex(MediaStore.Images.Media.DATA));
		ImageLoader.getInstance().displayImage("file://" + path, album.albumHolder.image);
		album.albumHolder.name.setText(album.albumCursor.getString(
				album.albumCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
		return v;
	}
}
