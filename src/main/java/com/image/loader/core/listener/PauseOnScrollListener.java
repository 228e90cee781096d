package com.image.loader.core.listener;

import com.image.loader.core.ImageLoader;

/** A list's scroll listener that pauses loading while the list is flung. */
public final class PauseOnScrollListener extends com.nostra13.universalimageloader.core.listener.PauseOnScrollListener {
	public PauseOnScrollListener(ImageLoader imageLoader) {
		super(com.nostra13.universalimageloader.core.ImageLoader.getInstance(), false, true);
	}
}
