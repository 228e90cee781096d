/*
 * Settings button of the folder list: opens Setting_Activity with a plain intent and adds no
 * flags.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.view.View;

final class SettingButtonClickListener implements View.OnClickListener {
	final List_Folder folder;

	SettingButtonClickListener(List_Folder folder) {
		this.folder = folder;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(folder.getApplicationContext(), Setting_Activity.class);
		folder.startActivity(i);
	}
}
