package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

public class Security_Question extends Activity {
    EditText questionField, answerField;
    boolean running = true;
    ImageButton resetButton;

    e_2 interstitialAd;

    @Override
    public void onBackPressed() {
        running = false;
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

        ((AdView) this.findViewById(R.id.google_ad_banner)).a(new c_2().a());
        this.interstitialAd = new e_2(this);
        this.interstitialAd.a(getString(R.string.google_full_id));
        Toast toast = Toast.makeText(getApplicationContext(), "please wait ad loading...", 100);
        toast.show();
        this.interstitialAd.a(new ListAdListner(Security_Question.this));
        this.interstitialAd.a(new c_2().a());

        AppSettings.prefs = getSharedPreferences("QuestionAnswer", MODE_PRIVATE);
        questionField = (EditText) findViewById(R.id.question);
        answerField = (EditText) findViewById(R.id.answer);
        resetButton = (ImageButton) findViewById(R.id.btnresetpasscode);

        questionField.setText("What is your best friend's Name?");

        resetButton.setOnClickListener(new SecurityQuestionSaveListener(this));
    }

}
