package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app of the exit list.
 */
final class ExitAppItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_Exit exit;
	private final ArrayList list;

	ExitAppItemClickListener(Activity_Exit exit, ArrayList list) {
		this.exit = exit;
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// Position indexes list directly, so list must be in the grid's order.
		exit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((AppItem) list.get(position)).getPackageName())));
	}
}
