package com.jalbevik.globle.gallery.lock.collage;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Background task that loads the folder list and picks up to two distinct random folders
 */
final class RandomPairLoadTask extends AsyncTask {
	
	
	final List_Folder folder;

	private RandomPairLoadTask(List_Folder folder) {
		this.folder = folder;
	}

	RandomPairLoadTask(List_Folder folder, byte b) {
		this(folder);
	}


	@Override
	protected final void onPreExecute() {
		super.onPreExecute();	
	}

	@Override
	protected final Object doInBackground(final Object[] params) {
		return pickRandom();
	}

	/**
	 * Reports through folder.handler: message 0 after loading, 99 if anything throws. The return
	 * value is always null.
	 */
	private Void pickRandom() {	
		
		try {
			List_Folder.fetchStaticApps(folder);

			// With no folders, randomFolders and pickedIndexes keep their previous values, but
			// message 0 is still sent.
			if (folder.folderList.size() > 0) {

				int imageToPick = Math.min(2, folder.folderList.size());
				int pickedIndex;

				final Random random = new Random();
				folder.randomFolders = new ArrayList<AppItem>(imageToPick);
				folder.pickedIndexes = new ArrayList<Integer>(imageToPick);

				for (int i = 0; i < imageToPick; i++) {

					pickedIndex = random.nextInt(folder.folderList.size());
					
					/**
					 * Pick index not already picked
					 */
					if (folder.pickedIndexes.contains(pickedIndex)) {						
						// A repeated index undoes this step, so the loop ends only after
						// imageToPick distinct indexes are drawn.
						i--;
						if (folder.pickedIndexes.contains(pickedIndex)) {

						}
						continue;
					}

					folder.pickedIndexes.add(pickedIndex);

					folder.randomFolders.add((AppItem) folder.folderList.get(pickedIndex));

				}

			}
			
			folder.handler.sendMessage(folder.handler.obtainMessage(0));

		} catch (Exception e) {
			folder.handler.sendMessage(folder.handler
					.obtainMessage(99));
		}
		return null;
	}
}
