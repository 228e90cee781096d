/*
 * Holds the picker's ImageItem list and its selection. addAll replaces the list, changeSelection
 * flips one item's flag and its mark in place, and getSelected collects the flagged items in list
 * order.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The picker's grid: each cell shows its photo, and a mark while it is selected.
 */
final class GalleryImageAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final ImageLoader imageLoader;
	private final ArrayList<ImageItem> items = new ArrayList<>();
	/**
	 * False until enableMultiSelect is called. While it is false, getView hides every mark, even
	 * for items whose flag is set.
	 */
	private boolean multiSelect;

	GalleryImageAdapter(Context context, ImageLoader imageLoader) {
		inflater = LayoutInflater.from(context);
		this.imageLoader = imageLoader;
	}

	void addAll(ArrayList<ImageItem> list) {
		// Clearing first means each call replaces the contents instead of appending.
		items.clear();
		items.addAll(list);
		notifyDataSetChanged();
	}

	void enableMultiSelect() {
		multiSelect = true;
	}

	/** Marks the tapped photo as selected, or unmarks it. */
	void changeSelection(View view, int position) {
		ImageItem item = items.get(position);
		// Flips the flag whether or not multiSelect is on, and updates only the given view,
		// without notifyDataSetChanged.
		item.selected = !item.selected;
		view.findViewById(R.id.imgQueueMultiSelected).setVisibility(item.selected ? View.VISIBLE : View.GONE);
	}

	ArrayList<ImageItem> getSelected() {
		ArrayList<ImageItem> selected = new ArrayList<>();
		for (ImageItem item : items) {
			if (item.selected) {
				selected.add(item);
			}
		}
		return selected;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.gallery_item, parent, false);
		}
		ImageItem item = items.get(position);
		imageLoader.displayImage("file://" + item.path, (ImageView) v.findViewById(R.id.imgQueue));
		// Requires both multiSelect and the item's flag, and is set on every bind, so a recycled
		// cell never keeps another item's mark.
		v.findViewById(R.id.imgQueueMultiSelected).setVisibility(multiSelect && item.selected ? View.VISIBLE : View.GONE);
		return v;
	}
}
