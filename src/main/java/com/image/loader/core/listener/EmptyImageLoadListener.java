/*
 * Listener whose start callback ignores the image URI and the view.
 */
package com.image.loader.core.listener;

import android.view.View;

public class EmptyImageLoadListener implements ImageLoadListener {
	@Override
	public void onImageStart(String imageUri, View view) {
	}
}
