/*
 * Supplies one row per path in the given list, each with a thumbnail from
 * ListviewActivity.getVideoThumbnail and a numbered caption. Rows are inflated and thumbnails are
 * fetched again on every getView call, so scrolling repeats that work for each visible row.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class VideoThumbnailAdapter extends BaseAdapter {

	final ListviewActivity activity;

	ArrayList files;

	Bitmap bitmap;
	BitmapFactory.Options options;

	public VideoThumbnailAdapter(ListviewActivity activity,
			ListviewActivity activity2, final ArrayList listfile) {
		this.activity = activity;
		// Besides storing the list, the constructor writes the second activity argument into the
		// first activity's context field.
		activity.context = activity2;
		files = listfile;

		options = new BitmapFactory.Options();
		options.inSampleSize = 50;
	}

	@Override
	public final int getCount() {
		return files.size();
	}

	@Override
	public final Object getItem(final int position) {
		// getItem returns the position itself, not the path, so callers needing the path must read
		// files directly.
		return position;
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	/**
	 * The lint warning about ignoring convertView is silenced; every call inflates a fresh row.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {

		View view = activity.getLayoutInflater().inflate(R.layout.inflate,
				parent, false);

		ImageView imageView = (ImageView) view.findViewById(R.id.slide);
		TextView textView = (TextView) view.findViewById(R.id.textslide);
		// Captions count from 1: position 0 shows "HiddenVideo 1".
		textView.setText("HiddenVideo " + (position + 1));

		// The bitmap field holds only the latest row's thumbnail; each ImageView keeps its own
		// reference.
		bitmap = ListviewActivity.getVideoThumbnail((String) files
				.get(position));
		imageView.setImageBitmap(bitmap);

		return view;
	}
}
