package com.jalbevik.globle.gallery.lock.collage;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads the front service's apps and picks one at random for the gift icon, reporting through
 * folder.handler.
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

			// An empty list leaves giftApps unchanged, yet 1 is still sent.
			if (folder.frontApps.size() > 0) {

				int appsToPick = 1;
				int pickedIndex;

				final Random random = new Random();
				folder.giftApps = new ArrayList<AppItem>(appsToPick);
				folder.pickedIndexes = new ArrayList<Integer>(appsToPick);

				for (int i = 0; i < appsToPick; i++) {

					pickedIndex = random.nextInt(folder.frontApps.size());
					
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
					


					folder.giftApps.add((AppItem) folder.frontApps.get(pickedIndex));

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
