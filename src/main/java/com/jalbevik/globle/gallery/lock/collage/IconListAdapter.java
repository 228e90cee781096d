/*
 * Binds two parallel arrays, titles and icon resource ids, into rows. The superclass receives the
 * titles, so the row count is the title count.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of an icon and a title, the settings menu.
 */
final class IconListAdapter extends ArrayAdapter<String> {
	private final String[] titles;
	/**
	 * Must be at least as long as titles, because each row position indexes both arrays.
	 */
	private final Integer[] icons;

	IconListAdapter(Context context, String[] titles, Integer[] icons) {
		super(context, R.layout.furry_globle_exit_listitem, titles);
		this.titles = titles;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// Inflates only when no recycled row is given. Both child views are looked up on every
			// bind.
			v = LayoutInflater.from(getContext()).inflate(R.layout.furry_globle_exit_listitem, parent, false);
		}
		((ImageView) v.findViewById(R.id.exit_page_appicon)).setImageResource(icons[position]);
		((TextView) v.findViewById(R.id.exit_page_appname)).setText(titles[position]);
		return v;
	}
}
