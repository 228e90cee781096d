/*
 * Holds one gallery image's file path and whether it is selected; new items start unselected.
 */
package com.jalbevik.globle.gallery.lock.collage;

public final class ImageItem {
    public String path;
    public boolean selected;

    // pojo class for images
    public ImageItem() {
        selected = false;
    }
}
