/*
 * Maps fixed row positions to intents, so reordering the menu's rows means reordering these cases.
 * Positions outside 0 to 2 do nothing.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * The settings menu: row 0 changes the passcode, row 1 rates this app, row 2 lists more apps.
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final Setting_Activity activity;

	MenuItemClickListener(Setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		switch (position) {
			case 0:
				activity.startActivity(new Intent(activity.getApplicationContext(), Passcode_Old_Lock.class));
				break;
			case 1:
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
				break;
			case 2:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MoreClickListener.MORE_APPS)));
				break;
			default:
				break;
		}
	}
}
