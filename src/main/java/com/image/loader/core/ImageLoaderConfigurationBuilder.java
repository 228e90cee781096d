package com.image.loader.core;

import android.content.Context;

import com.image.loader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.utils.StorageUtils;

public final class ImageLoaderConfigurationBuilder {
	private final Context context;
	private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder;

	public ImageLoaderConfigurationBuilder(Context context) {
		this.context = context;
		builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
	}

	public ImageLoaderConfigurationBuilder defaultDisplayImageOptions(DisplayImageOptions options) {
		builder.defaultDisplayImageOptions(options.options);
		return this;
	}

	/** An unlimited disc cache in the app's cache folder. */
	public ImageLoaderConfigurationBuilder diskCache(UnlimitedDiscCache cache) {
		builder.diskCache(new UnlimitedDiskCache(StorageUtils.getCacheDirectory(context)));
		return this;
	}

	public ImageLoaderConfiguration build() {
		return new ImageLoaderConfiguration(builder.build());
	}
}
