package com.image.loader.core.listener;

import android.view.View;

/** Used for image loading */
public interface ImageLoadListener {
	/**
	 * Called with the image URL and its target view when loading begins.
	 */
	void onImageStart(String url, View view);
}
