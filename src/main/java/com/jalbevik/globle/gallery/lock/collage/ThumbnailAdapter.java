package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * A grid of photos, one cell for each path.
 */
final class ThumbnailAdapter extends ArrayAdapter<String> {
	ThumbnailAdapter(Context context, ArrayList<String> paths) {
		// The superclass holds paths, so the grid's count and getItem below read from that list.
		super(context, R.layout.list_floder_icon, paths);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// Inflated only when no recycled view is given. The picture view is looked up on every
			// bind.
			v = LayoutInflater.from(getContext()).inflate(R.layout.list_floder_icon, parent, false);
		}
		ImageLoader.getInstance().displayImage("file://" + getItem(position), (ImageView) v.findViewById(R.id.picture));
		return v;
	}
}
