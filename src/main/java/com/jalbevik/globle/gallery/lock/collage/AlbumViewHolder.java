package com.jalbevik.globle.gallery.lock.collage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views of one album cell: its newest photo and its name.
 */
final class AlbumViewHolder {
	ImageView image;
	TextView name;
}
