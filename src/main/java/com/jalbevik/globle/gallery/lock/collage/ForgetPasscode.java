/*
 * Recovery screen that shows the saved security question and checks a typed answer against the
 * saved one. onCreate loads a banner ad and an interstitial ad with ForgetPasscodeAdListener, then
 * reads the question and answer from the QuestionAnswer preferences. The saved answer is passed to
 * AnswerCheckListener on the reset button.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ForgetPasscode extends Activity {
	EditText answerField;
	TextView questionText;
	ImageButton resetButton;
	InterstitialAd interstitialAd;
	boolean active = true;

	@Override
	public void onBackPressed() {
		// The active flag is cleared before leaving. Back then opens the home screen and ends the
		// process.
		active = false;
		try {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(startMain);

			System.exit(0);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foregotpasscode);

		AdView content=(AdView)findViewById(R.id.google_ad_banner);
		AdRequest adreq=new AdRequest.Builder().build();
		content.loadAd(adreq);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		Context con = getApplicationContext();
                     CharSequence text = "please wait ad loading...";
                   int duration = 100;
              Toast toast = Toast.makeText(con, text, duration);
	            toast.show();
		interstitialAd.setAdListener(new ForgetPasscodeAdListener(this));

		@SuppressWarnings("deprecation")
		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);

		questionText = (TextView) findViewById(R.id.question);
		answerField = (EditText) findViewById(R.id.answer);
		resetButton = (ImageButton) findViewById(R.id.btnresertpasscodequestion);

		AppSettings.prefs = getSharedPreferences("QuestionAnswer", MODE_PRIVATE);
		// Keys that were never saved read as empty strings.
		String question = AppSettings.prefs.getString("question", "");
		final String answer = AppSettings.prefs.getString("answer", "");
		questionText.setText(question);

		// The answer is read once here, so the listener compares against the value stored when the
		// screen opened.
		resetButton.setOnClickListener(new AnswerCheckListener(this, answer));

	}
}
