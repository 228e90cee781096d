/*
 * Fills Choose_Passcode's four indicator slots in order, building AppSettings.lockedPath one digit
 * per press. The press that fills the fourth slot saves the code to prefs under "passcode" and
 * opens List_Folder.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * Key 1 of Choose_Passcode; keys 2, 3, 4 and 0 are the same listener for their digit.
 */
class PasscodeKey1Listener implements View.OnClickListener {
    final Choose_Passcode passcodeScreen;
    private final String digit;

    PasscodeKey1Listener(Choose_Passcode cp) {
        this(cp, "1");
    }

    PasscodeKey1Listener(Choose_Passcode cp, String digit) {
        passcodeScreen = cp;
        this.digit = digit;
    }

    public final void onClick(View v) {
        // A slot counts as empty when it has no drawable. Filling the first slot restarts
        // lockedPath, so digits from an earlier attempt are dropped.
        if (passcodeScreen.firstImage.getDrawable() == null) {
            passcodeScreen.firstImage.setImageResource(R.drawable.furry_app_onefoureicon1);
            AppSettings.lockedPath = digit;
        } else if (passcodeScreen.secondImage.getDrawable() == null) {
            passcodeScreen.secondImage.setImageResource(R.drawable.furry_app_onefoureicon1);
            AppSettings.lockedPath += digit;
        } else {
            // With the third slot filled, the press goes to the fourth slot, or does nothing once
            // all four are filled.
            if (passcodeScreen.thirdImage.getDrawable() != null) {
                if (passcodeScreen.fourthImage.getDrawable() == null) {
                    passcodeScreen.fourthImage.setImageResource(R.drawable.furry_app_onefoureicon1);
                    AppSettings.lockedPath += digit;

                    SharedPreferences.Editor editor = AppSettings.prefs.edit();
                    editor.putString("passcode", AppSettings.lockedPath);
                    // commit blocks until the write finishes, so the code is on disk before the
                    // next screen reads prefs.
                    editor.commit();

                    Intent i = new Intent(passcodeScreen.getApplicationContext(), List_Folder.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    passcodeScreen.startActivity(i);

                    // For example, with slots holding 1, 2 and 3, pressing key 4 saves and shows
                    // "Passcode set 1234".
                    Toast.makeText(passcodeScreen.getApplicationContext(), "Passcode set " + AppSettings.lockedPath, Toast.LENGTH_SHORT).show();
                }
            } else {
                // The third slot takes the digit, leaving the code one digit short.
                passcodeScreen.thirdImage.setImageResource(R.drawable.furry_app_onefoureicon1);
                AppSettings.lockedPath += digit;
            }
        }
    }
}
