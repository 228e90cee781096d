/*
 * Handles the 6 key of the passcode setup screen: it fills the first empty of four indicator
 * images and adds 6 to the static AppSettings.lockedPath that every key listener shares, so taps
 * such as 6, 6, 9, 8 build the code 6698.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class PasscodeKey6Listener implements View.OnClickListener {
    final Choose_Passcode passcodeScreen;

    PasscodeKey6Listener(Choose_Passcode cp) {
        passcodeScreen = cp;
    }

    public final void onClick(View v) {
        if (passcodeScreen.firstImage.getDrawable() == null) {
            passcodeScreen.firstImage.setImageResource(R.drawable.furry_app_onefoureicon1);
            // A tap into the first slot replaces lockedPath instead of appending, so a new entry
            // never keeps digits from an old one.
            AppSettings.lockedPath = "6";
        } else if (passcodeScreen.secondImage.getDrawable() == null) {
            passcodeScreen.secondImage.setImageResource(R.drawable.furry_app_onefoureicon1);
            AppSettings.lockedPath += "6";
        } else {
            // When the third slot is already filled and the fourth too, the tap is ignored.
            if (passcodeScreen.thirdImage.getDrawable() != null) {
                if (passcodeScreen.fourthImage.getDrawable() == null) {
                    passcodeScreen.fourthImage.setImageResource(R.drawable.furry_app_onefoureicon1);
                    AppSettings.lockedPath += "6";

                    // The finished code is saved under passcode with a synchronous commit, then
                    // List_Folder opens and a toast shows the code.
                    SharedPreferences.Editor editor = AppSettings.prefs.edit();
                    editor.putString("passcode", AppSettings.lockedPath);
                    editor.commit();

                    Intent i = new Intent(passcodeScreen.getApplicationContext(), List_Folder.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    passcodeScreen.startActivity(i);

                    Toast.makeText(passcodeScreen.getApplicationContext(), "Passcode set " + AppSettings.lockedPath, Toast.LENGTH_SHORT).show();
                }
            } else {
                passcodeScreen.thirdImage.setImageResource(R.drawable.furry_app_onefoureicon1);
                AppSettings.lockedPath += "6";
            }
        }
    }
}
