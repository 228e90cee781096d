package com.image.loader.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class StorageUtils {
	public static boolean hasExternalStoragePermission(Context context) {
		return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
	}
}
