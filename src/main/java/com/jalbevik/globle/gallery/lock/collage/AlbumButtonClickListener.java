package com.jalbevik.globle.gallery.lock.collage;

/**
 * The add-photo icon: opens the albums, as the add-image icon does.
 */
final class AlbumButtonClickListener extends OpenAlbumClickListener {
	AlbumButtonClickListener(ListFolderWiseImage activity) {
		super(activity);
	}
}
