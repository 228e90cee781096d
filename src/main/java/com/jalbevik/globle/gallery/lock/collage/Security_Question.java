/*
 * Security question screen: loads a banner and an interstitial ad, fills in a fixed question, and
 * wires the reset button to SecurityQuestionSaveListener. AppSettings.prefs is pointed at the
 * "QuestionAnswer" file before the listener is attached, so the listener can use it. Back goes to
 * the home screen and ends the process.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Security_Question extends Activity {
    EditText questionField, answerField;
    /**
     * Cleared on back; it starts true for each new instance.
     */
    boolean shouldShowAd = true;
    ImageButton resetButton;

    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        shouldShowAd = false;
        // Launches the home screen and then ends the process; there is no catch, unlike the
        // passcode screens.
        Intent setIntent = new Intent(Intent.ACTION_MAIN);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(setIntent);
        System.exit(0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_question);

        ((AdView) this.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        Toast toast = Toast.makeText(getApplicationContext(), "please wait ad loading...", 100);
        toast.show();
        this.interstitialAd.setAdListener(new SecurityQuestionAdListener(Security_Question.this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        // Same "QuestionAnswer" file that the passcode screens assign to AppSettings.prefs.
        AppSettings.prefs = getSharedPreferences("QuestionAnswer", MODE_PRIVATE);
        questionField = (EditText) findViewById(R.id.question);
        answerField = (EditText) findViewById(R.id.answer);
        resetButton = (ImageButton) findViewById(R.id.btnresetpasscode);

        // The question field is pre-filled with fixed text on every start.
        questionField.setText("What is your best friend's Name?");

        resetButton.setOnClickListener(new SecurityQuestionSaveListener(this));
    }

}
