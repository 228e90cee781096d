package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for the exit-page list. Every item must be an AppItem and the context must be an
 * Activity, because both are cast.
 */
final class ExitListAdapter extends ArrayAdapter {

	ArrayList items = new ArrayList();
	Context context;
	int layoutRes = R.layout.furry_globle_exit_listitem;

	final Activity_Exit exit;

	public ExitListAdapter(Activity_Exit exit, Context context,
			ArrayList resource) {
		super(context, R.layout.furry_globle_exit_listitem, resource);
		this.exit = exit;
		this.context = context;
		this.items = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater li = ((Activity) context).getLayoutInflater();
			v = li.inflate(layoutRes, parent, false);
			// The holder is kept in the shared exit.exitHolder field, so it is valid only for
			// the row currently being bound.
			exit.exitHolder = new ExitListViewHolder();
			exit.exitHolder.icon = (ImageView) v
					.findViewById(R.id.exit_page_appicon);
			exit.exitHolder.name= (TextView) v
					.findViewById(R.id.exit_page_appname);
			exit.exitHolder.rating= (TextView) v
					.findViewById(R.id.exit_page_rating);
			v.setTag(exit.exitHolder);

		} else {
			// A recycled row reuses the holder stored as its view tag when it was inflated.
			exit.exitHolder = (ExitListViewHolder) v.getTag();
		}

		// Throws ClassCastException if an element is not an AppItem.
		AppItem i = (AppItem) items.get(position);
		exit.imageLoader.displayImage(i.getAppIcon(), exit.exitHolder.icon);
		exit.exitHolder.rating.setVisibility(View.VISIBLE);
		exit.exitHolder.name.setText(i.getAppName());
		exit.exitHolder.name.setTextSize(18);
		return v;
	}
}
