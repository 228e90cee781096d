package com.jalbevik.globle.gallery.lock.collage;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * State shared by every screen: the preferences file, the digits typed so far, the open folder and
 * album, and the request codes of the photo picker.
 */
final class AppSettings {
	static SharedPreferences prefs;
	static String lockedPath, folderName, selectedBucket, selectedFolder;
	static int requestCode, multiRequestCode, selectedCount, pickedCount;
	static ArrayList imagePaths = new ArrayList();
	static ArrayList selectedPaths = new ArrayList();
}
