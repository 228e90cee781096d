package com.image.loader.core.assist;

public enum ImageScaleType {
	EXACTLY(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY);

	public final com.nostra13.universalimageloader.core.assist.ImageScaleType type;

	ImageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType type) {
		this.type = type;
	}
}
