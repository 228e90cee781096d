package com.image.loader.core;

import android.graphics.Bitmap;

import com.image.loader.core.assist.ImageScaleType;

public final class DisplayImageOptionsBuilder {
	public int imageResOnLoading, imageResForEmptyUri, imageResOnFail;
	public boolean cacheInMemory, considerExifParams;
	public ImageScaleType imageScaleType;
	private boolean cacheOnDisk;
	private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

	public DisplayImageOptionsBuilder cacheOnDisk() {
		cacheOnDisk = true;
		return this;
	}

	public DisplayImageOptionsBuilder bitmapConfig(Bitmap.Config config) {
		bitmapConfig = config;
		return this;
	}

	public DisplayImageOptions build() {
		com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
				.showImageOnLoading(imageResOnLoading).showImageForEmptyUri(imageResForEmptyUri)
				.showImageOnFail(imageResOnFail).cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk)
				.considerExifParams(considerExifParams).bitmapConfig(bitmapConfig);
		if (imageScaleType != null) {
			builder.imageScaleType(imageScaleType.type);
		}
		return new DisplayImageOptions(builder.build());
	}
}
