/*
 * Handles messages for the exit screen: on message 0 it passes the exit activity's pendingApps
 * list to showExitApps, but only when that list is not empty.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the pending apps of the exit screen when message 0 arrives.
 */
final class ExitHandler extends Handler {
    final Activity_Exit exitActivity;

    ExitHandler(Activity_Exit activityExit) {
        exitActivity = activityExit;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // An empty list falls through to default and nothing is shown; any other message
                // code is ignored.
                if (exitActivity.pendingApps.size() > 0) {
                    exitActivity.showExitApps(exitActivity.pendingApps);
                    break;
                }

            default:
                break;
        }
    }
}
