package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

/**
 * Opens the store page of the app behind the gift icon, the first of the list.
 */
final class GiftIconClickListener implements View.OnClickListener {
	final List_Folder folder;
	private final ArrayList list;

	GiftIconClickListener(List_Folder folder, ArrayList list) {
		this.folder = folder;
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		folder.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((AppItem) list.get(0)).getPackageName())));
	}
}
