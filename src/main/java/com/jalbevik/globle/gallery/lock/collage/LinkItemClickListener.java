package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped promoted app.
 */
final class LinkItemClickListener implements AdapterView.OnItemClickListener {
	final List_Folder folder;
	private final ArrayList list;

	LinkItemClickListener(List_Folder folder, ArrayList list) {
		this.folder = folder;
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// Position indexes list directly, so list must be the one LinkGridAdapter shows, in the
		// same order.
		folder.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((AppItem) list.get(position)).getPackageName())));
	}
}
