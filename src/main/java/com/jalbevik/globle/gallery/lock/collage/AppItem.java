/*
 * Plain data holder for one app-list entry, with a getter and setter for each field. appList is a
 * static slot that setAppList replaces.
 */
package com.jalbevik.globle.gallery.lock.collage;

import java.util.ArrayList;

/**
 * An app of the app-list server: its name, package and icon address.
 */
final class AppItem {
	static ArrayList appList;
	private String appName, packageName, appIcon;

	static void setAppList(ArrayList list) {
		appList = list;
	}

	String getAppName() {
		return appName;
	}

	void setAppName(String appName) {
		this.appName = appName;
	}

	String getPackageName() {
		return packageName;
	}

	void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	String getAppIcon() {
		return appIcon;
	}

	void setAppIcon(String appIcon) {
		this.appIcon = appIcon;
	}
}
