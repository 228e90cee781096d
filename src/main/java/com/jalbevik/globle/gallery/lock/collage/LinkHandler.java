package com.jalbevik.globle.gallery.lock.collage;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the promoted apps of the folder list: message 1 the gift icon, message 0 the bottom grid.
 */
final class LinkHandler extends Handler {
	final List_Folder folder;

	LinkHandler(List_Folder folder) {
		this.folder = folder;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
			case 1:
				if (folder.giftApps.size() > 0) {
					List_Folder.showGiftIcon(folder, folder.giftApps);
				}
				break;
			case 0:
				if (folder.linkApps.size() > 0) {
					List_Folder.showLinkGrid(folder, folder.linkApps);
				}
				break;
			default:
				break;
		}
	}
}
