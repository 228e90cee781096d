/*
 * Groups one row's icon image view and title text view as package-visible fields.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	
	ImageView icon;
	TextView title;

}
