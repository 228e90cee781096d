package com.image.loader.core;

import android.widget.ImageView;

/** The shared image loader; the work is handed on to Universal Image Loader. */
public final class ImageLoader {
	private static final ImageLoader instance = new ImageLoader();
	final com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader
			.getInstance();

	public static ImageLoader getInstance() {
		return instance;
	}

	public void init(ImageLoaderConfiguration configuration) {
		loader.init(configuration.configuration);
	}

	public void displayImage(String uri, ImageView imageView) {
		loader.displayImage(uri, imageView);
	}
}
