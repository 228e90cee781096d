/*
 * Passcode entry screen with ten digit buttons, a clear/cancel text and four digit indicators.
 * Unlike Passcode_Lock, it reads no stored passcode here and offers no forgot link. onCreate
 * clears the indicators and gives each button its own listener built with this activity.
 * showWrongPasscode runs the shake on the UI thread and vibrates. Back goes to the home screen and
 * ends the process.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Passcode_Old_Lock extends Activity {
    ImageButton oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;
    /**
     * The four indicators filled as digits are typed; all are cleared in onCreate.
     */
    ImageView firstImage,secondImage,thirdImage,fourthImage;
    TextView deleteCancelView;


    /**
     * The shake is posted to the UI thread and the vibration lasts 600 ms, which needs the VIBRATE
     * permission.
     */
    protected final void showWrongPasscode() {
        this.runOnUiThread(new PasscodeOldLockShakeThread(this));
        //starts vibration.
        ((Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(600);
    }

    @Override
    public void onBackPressed() {
        // Starts the home screen and then calls System.exit; if startActivity throws, the
        // exception is logged and the process keeps running.
        Intent setIntent = new Intent(Intent.ACTION_MAIN);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(setIntent);
            System.exit(0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_old_lock);
        // Points the shared AppSettings.prefs at the "QuestionAnswer" file before any listener can
        // use it.
        AppSettings.prefs = getSharedPreferences("QuestionAnswer",MODE_PRIVATE);

        deleteCancelView = (TextView) findViewById(R.id.deletecancel);

        firstImage = (ImageView) findViewById(R.id.first);
        secondImage = (ImageView) findViewById(R.id.sceond);
        thirdImage = (ImageView) findViewById(R.id.third);
        fourthImage = (ImageView) findViewById(R.id.foure);

        oneButton = (ImageButton) findViewById(R.id.btnone);
        twoButton = (ImageButton) findViewById(R.id.btntwo);
        threeButton = (ImageButton) findViewById(R.id.btnthree);
        fourButton = (ImageButton) findViewById(R.id.btnfoure);
        fiveButton = (ImageButton) findViewById(R.id.btnfive);
        sixButton = (ImageButton) findViewById(R.id.btnsix);
        sevenButton = (ImageButton) findViewById(R.id.btnseven);
        eightButton = (ImageButton) findViewById(R.id.btneight);
        nineButton = (ImageButton) findViewById(R.id.btnnine);
        zeroButton = (ImageButton) findViewById(R.id.btnzero);

        // Start with no digit shown.
        firstImage.setImageDrawable(null);
        secondImage.setImageDrawable(null);
        thirdImage.setImageDrawable(null);
        fourthImage.setImageDrawable(null);

        // Each digit has its own listener class; all of them receive this activity.
        oneButton.setOnClickListener(new PasscodeOldLockDigit1Listener(this));

       twoButton.setOnClickListener(new PasscodeOldLockDigit2Listener(this));

      threeButton.setOnClickListener(new PasscodeOldLockDigit3Listener(this));

      fourButton.setOnClickListener(new PasscodeOldLockDigit4Listener(this));

        fiveButton.setOnClickListener(new PasscodeOldLockDigit5Listener(this));

        sixButton.setOnClickListener(new PasscodeOldLockDigit6Listener(this));

       sevenButton.setOnClickListener(new PasscodeOldLockDigit7Listener(this));

        eightButton.setOnClickListener(new OldPasscodeDigit8Listener(this));

        nineButton.setOnClickListener(new OldPasscodeDigit9Listener(this));

        zeroButton.setOnClickListener(new PasscodeOldLockDigit0Listener(this));

        // The clear/cancel text gets its own listener, also built with this activity.
        deleteCancelView.setOnClickListener(new PasscodeOldLockClearListener(this));

    }

}
