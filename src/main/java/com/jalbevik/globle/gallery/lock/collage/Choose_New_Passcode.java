/*
 * Screen with a ten-key digit pad, four image views and a delete/cancel text for choosing a new
 * passcode. onCreate binds every view to a package-visible field and gives each key its own
 * NewPasscode listener class built with this activity, so the digit handling lives in those
 * listeners and reaches the views through these fields. AppSettings.prefs is set before any
 * listener can fire.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Choose_New_Passcode extends Activity {
	TextView deleteCancelText;
	ImageButton oneButton, twoButton, threeButton, fourButton, fiveButton,
			sixButton, sevenButton, eightButton, nineButton, zeroButton;
	ImageView firstImage, secondImage, thirdImage, fourthImage;

	@Override
	public void onBackPressed() {
		// Back opens the home screen and then ends the whole process with System.exit(0), instead
		// of returning to the previous screen.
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
		setContentView(R.layout.choose_new_passcode);

		// Points the shared static AppSettings.prefs at the private QuestionAnswer file, so any
		// code reading AppSettings.prefs after this sees that file.
		AppSettings.prefs = getSharedPreferences("QuestionAnswer", MODE_PRIVATE);

		deleteCancelText = (TextView) findViewById(R.id.choosedeletecancel);

		firstImage = (ImageView) findViewById(R.id.choosefirst);
		secondImage = (ImageView) findViewById(R.id.choosesceond);

		thirdImage = (ImageView) findViewById(R.id.choosethird);
		fourthImage = (ImageView) findViewById(R.id.choosefoure);

		oneButton = (ImageButton) findViewById(R.id.btnchooseone);
		twoButton = (ImageButton) findViewById(R.id.btnchoosetwo);
		threeButton = (ImageButton) findViewById(R.id.btnchoosethree);
		fourButton = (ImageButton) findViewById(R.id.btnchoosefoure);
		fiveButton = (ImageButton) findViewById(R.id.btnchoosefive);
		sixButton = (ImageButton) findViewById(R.id.btnchoosesix);
		sevenButton = (ImageButton) findViewById(R.id.btnchooseseven);
		eightButton = (ImageButton) findViewById(R.id.btnchooseeight);
		nineButton = (ImageButton) findViewById(R.id.btnchoosenine);
		zeroButton = (ImageButton) findViewById(R.id.btnchoosezero);

		oneButton.setOnClickListener(new NewPasscodeDigit1Listener(this));

		twoButton.setOnClickListener(new NewPasscodeDigit2Listener(this));

		threeButton.setOnClickListener(new NewPasscodeDigit3Listener(this));

		fourButton.setOnClickListener(new NewPasscodeDigit4Listener(this));

		fiveButton.setOnClickListener(new NewPasscodeDigit5Listener(this));

		sixButton.setOnClickListener(new NewPasscodeDigit6Listener(this));

		sevenButton.setOnClickListener(new NewPasscodeDigit7Listener(this));

		eightButton.setOnClickListener(new NewPasscodeDigit8Listener(this));

		nineButton.setOnClickListener(new NewPasscodeDigit9Listener(this));

		zeroButton.setOnClickListener(new NewPasscodeDigit0Listener(this));

		// The delete/cancel text is the only non-digit control wired here.
		deleteCancelText.setOnClickListener(new NewPasscodeClearListener(this));
	}

}
