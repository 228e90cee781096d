/*
 * Holds the three row views that ExitListAdapter looks up once and keeps as the row's tag.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.widget.ImageView;
import android.widget.TextView;

final class ExitListViewHolder {
   
	 ImageView icon;
     TextView name;
     TextView rating;
	
}
