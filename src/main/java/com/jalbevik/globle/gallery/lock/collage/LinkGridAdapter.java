/*
 * Binds AppItems to grid cells, loading each icon from its address through List_Folder's
 * imageLoader and setting the app name.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid cells of the folder list's promoted apps, each with its icon and name.
 */
final class LinkGridAdapter extends ArrayAdapter {
	final List_Folder folder;
	/**
	 * This is the same list given to the superclass, so the count the grid uses and the indexing
	 * below agree.
	 */
	ArrayList items;

	LinkGridAdapter(List_Folder folder, Context context, ArrayList items) {
		super(context, R.layout.furry_globle_exit_listitem, items);
		this.folder = folder;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.furry_globle_exit_listitem, parent, false);
			// folder.holder is overwritten on every bind and read only within this call, so it
			// always names the cell being bound.
			folder.holder = new ViewHolder();
			folder.holder.icon = (ImageView) v.findViewById(R.id.exit_page_appicon);
			folder.holder.title = (TextView) v.findViewById(R.id.exit_page_appname);
			v.setTag(folder.holder);
		} else {
			folder.holder = (ViewHolder) v.getTag();
		}
		AppItem item = (AppItem) items.get(position);
		folder.imageLoader.displayImage(item.getAppIcon(), folder.holder.icon);
		folder.holder.title.setText(item.getAppName());
		return v;
	}
}
