/*
 * Holds one folder's display name and an icon resource that is the same for every folder, along
 * with the adapter that created it.
 */
package com.jalbevik.globle.gallery.lock.collage;

public final class FolderItem {

    public final int iconResId;
    public final String name;
	final FolderListAdapter adapter;
   

    FolderItem(FolderListAdapter adapter,String name) {
    	this.adapter = adapter;
        this.name = name;
        this.iconResId=R.drawable.furry_app_gall;
    }

}
