/*
 * Lists the subdirectories of one fixed storage folder as icon rows for List_Folder. The
 * constructor scans that folder once and stores the raw File array in folder.folderFiles, where
 * the activity can share it. It then keeps one FolderItem per directory, and the view methods read
 * only that list. Changes on disk therefore appear only when a new adapter is built.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FolderListAdapter extends BaseAdapter {
	final List_Folder folder;
	private final List items = new ArrayList();
	private final LayoutInflater inflater;

	public FolderListAdapter(List_Folder folder, Context context) {
		this.folder = folder;
		inflater = LayoutInflater.from(context);
		// listFiles returns null when the path is missing or unreadable; the fallback below turns
		// that into an empty array, so the loop and later readers of folderFiles see zero entries.
		folder.folderFiles = new File("/sdcard/.123564643247375379").listFiles();
		if (folder.folderFiles == null) {
			folder.folderFiles = new File[0];
		}
		// Plain files are skipped. Each directory also adds one to the static
		// AppSettings.pickedCount, which is not reset here, so every new adapter adds its count
		// again.
		for (File file : folder.folderFiles) {
			if (file.isDirectory()) {
				items.add(new FolderItem(this,file.getName()));
				AppSettings.pickedCount++;
			}
		}
		
	}
	
	private FolderItem getItemAt(int position) {
        return (FolderItem) items.get(position);
    }
	
	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every item carries the same icon resource, so all rows report the same id.
		return ((FolderItem) items.get(position)).iconResId;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.list_floder_icon, parent, false);
            // Stores the ImageView as a tag keyed by R.id.picture, so a recycled row reuses it
            // without calling findViewById again.
            v.setTag(R.id.picture, v.findViewById(R.id.picture));
        }
		ImageView picture = (ImageView) v.getTag(
                R.id.picture);
		 FolderItem item = getItemAt(position);
        picture.setImageResource(item.iconResId);
		return v;
	}

}
