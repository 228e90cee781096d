package com.jalbevik.globle.gallery.lock.collage;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads the image list and picks one random image, reporting through folder.handler.
 */
final class RandomSingleLoadTask extends AsyncTask {
	
	final List_Folder folder;

	private RandomSingleLoadTask(List_Folder folder) {
		this.folder = folder;
	}

	RandomSingleLoadTask(List_Folder folder, byte b) {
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

	private Void pickRandom() {

		try {
			// Sends 1 after loading, or 99 if loading or picking throws.
			List_Folder.fetchFrontApps(folder);

			// An empty list leaves randomImages unchanged, yet 1 is still sent.
			if (folder.imageList.size() > 0) {

				int imageToPick = 1;
				int pickedIndex;

				final Random random = new Random();
				folder.randomImages = new ArrayList<AppItem>(imageToPick);
				folder.pickedIndexes = new ArrayList<Integer>(imageToPick);

				for (int i = 0; i < imageToPick; i++) {

					pickedIndex = random.nextInt(folder.imageList.size());
					
					/**
					 * Pick index not already picked
					 */
					if (folder.pickedIndexes.contains(pickedIndex)) {						
						// With a single pick this never matches, since pickedIndexes was just
						// created empty.
						i--;
						if (folder.pickedIndexes.contains(pickedIndex)) {							
						}
						continue;
					}

					folder.pickedIndexes.add(pickedIndex);
					


					folder.randomImages.add((AppItem) folder.imageList.get(pickedIndex));

				}

			}
			
			folder.handler.sendMessage(folder.handler.obtainMessage(1));
		
		} catch (Exception e) {
			folder.handler.sendMessage(folder.handler
					.obtainMessage(99));
		}
		return null;
	}
}
