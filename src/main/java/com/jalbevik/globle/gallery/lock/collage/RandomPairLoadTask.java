package com.jalbevik.globle.gallery.lock.collage;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Background task that loads the static service's apps and picks up to two distinct ones at random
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

			// With no apps, linkApps and pickedIndexes keep their previous values, but
			// message 0 is still sent.
			if (folder.staticApps.size() > 0) {

				int appsToPick = Math.min(2, folder.staticApps.size());
				int pickedIndex;

				final Random random = new Random();
				folder.linkApps = new ArrayList<AppItem>(appsToPick);
				folder.pickedIndexes = new ArrayList<Integer>(appsToPick);

				for (int i = 0; i < appsToPick; i++) {

					pickedIndex = random.nextInt(folder.staticApps.size());
					
					/**
					 * Pick index not already picked
					 */
					if (folder.pickedIndexes.contains(pickedIndex)) {						
						// A repeated index undoes this step, so the loop ends only after
						// appsToPick distinct indexes are drawn.
						i--;
						if (folder.pickedIndexes.contains(pickedIndex)) {

						}
						continue;
					}

					folder.pickedIndexes.add(pickedIndex);

					folder.linkApps.add((AppItem) folder.staticApps.get(pickedIndex));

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
