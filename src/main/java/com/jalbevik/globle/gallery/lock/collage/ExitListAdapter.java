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
			// The holder is kept in the shared exit.exitCallback field, so it is valid only for
			// the row currently being bound.
			exit.exitCallback = new ExitListViewHolder();
			exit.exitCallback.icon = (ImageView) v
					.findViewById(R.id.exit_page_appicon);
			exit.exitCallback.name= (TextView) v
					.findViewById(R.id.exit_page_appname);
			exit.exitCallback.rating= (TextView) v
					.findViewById(R.id.exit_page_rating);
			v.setTag(exit.exitCallback);

		} else {
			// A recycled row reuses the holder stored as its view tag when it was inflated.
			exit.exitCallback = (ExitListViewHolder) v.getTag();
		}

		// Throws ClassCastException if an element is not an AppItem.
		AppItem i = (AppItem) items.get(position);
		exit.imageLoader.displayImage(i.getAppIcon(), exit.exitCallback.icon);
		exit.exitCallback.rating.setVisibility(View.VISIBLE);
		exit.exitCallback.name.setText(i.getAppName());
		exit.exitCallback.name.setTextSize(18);
		return v;
	}
}
