/*
 * Background task that reloads the exit app list through Activity_Exit and writes a random
 * ordering of it into shared fields on that activity. doInBackground runs the shuffle off the UI
 * thread, and the outcome is reported through the activity's handler: message 0 after the load and
 * shuffle, 99 if any exception is thrown. Code reading pendingApps or appList must wait for that
 * message.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

final class ExitShuffleTask extends AsyncTask {
   
	final Activity_Exit exit;
	
	private ExitShuffleTask( Activity_Exit exit ) {
		super();
		this.exit = exit;
	}

	// Package-level entry to the private constructor
	ExitShuffleTask( Activity_Exit exit, byte unused ) {
		this(exit);
	}
	
	private Void shuffleItems() {
		try {
			exit.loadExitApps();

			if (exit.appItems.size() > 0) {
				Random ran = new Random();
				exit.pendingApps = new ArrayList<AppItem>(exit.appItems.size());
				exit.appList = new ArrayList<Integer>(exit.appItems.size());

				// Pick random indexes until every item has been taken once
				int i = 0;
				// Each draw that repeats an index already in appList is discarded without
				// advancing i. With 3 items, the loop ends only after 0, 1 and 2 have each been
				// drawn once, so pendingApps is a permutation of appItems.
				while (i < exit.appItems.size()) {
					int index = ran.nextInt(exit.appItems.size());
					if (exit.appList.contains(index)) {
						if (exit.appList.contains(index))
							continue;
					}
					exit.appList.add(index);
					AppItem ob = (AppItem) exit.appItems.get(index);
					exit.pendingApps.add(ob);
					i++;
				}
			}
			// Also sent when appItems is empty; in that case pendingApps and appList keep whatever
			// they held before.
			exit.handler.sendMessage(exit.handler.obtainMessage(0));
		} catch (Exception e) {
			exit.handler.sendMessage(exit.handler.obtainMessage(99));
		}
		return null;
	}
	
	@Override
	protected Void doInBackground(Object... params) {
		return shuffleItems();
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
}
