/*
 * Four-digit passcode screen for the folder named in AppSettings.selectedFolder. onCreate clears
 * the four digit indicators, loads the stored passcode under key "gm" from that folder's
 * preferences file, and writes "0" there first if nothing is stored. Each digit button, the clear
 * text and the forgot link gets its own listener, and each listener receives this activity.
 * showWrongPasscode runs the shake on the UI thread and vibrates. Back sends the user to the home
 * screen and ends the process.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;

public class Passcode_Lock extends Activity {
	ImageButton oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;
	ImageView digitOne,digitTwo,digitThree,digitFour;
	TextView deleteCancelView,forgetPassView;
	/**
	 * Starts as null when the activity is created.
	 */
	JSONArray digits = null;

	/**
	 * Filled in onCreate from the "gm" key; never empty after onCreate because an empty value is
	 * replaced with "0".
	 */
	String savedPasscode;

	/**
	 * Both start at 0 for each new instance.
	 */
	int stage = 0, count = 0;
	/**
	 * Static, so it is replaced by the current folder's preferences each time onCreate runs.
	 */
	static SharedPreferences prefs;


	/**
	 * The shake is posted to the UI thread, and the device vibrates for 600 ms, which needs the
	 * VIBRATE permission.
	 */
	protected final void showWrongPasscode() {
		this.runOnUiThread(new ShakeAnimationThread(this));
		((Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(600);
	}



	@Override
	public void onBackPressed() {
		// Launches the home screen and then ends the whole process; if startActivity throws, the
		// exception is logged and System.exit is skipped.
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
		setContentView(R.layout.passcode_lock);
		// Points the shared AppSettings.prefs at the "QuestionAnswer" file, the same file
		// Security_Question uses.
		AppSettings.prefs = getSharedPreferences("QuestionAnswer",MODE_PRIVATE);

		deleteCancelView = (TextView) findViewById(R.id.deletecancel);
		forgetPassView = (TextView) findViewById(R.id.forgetpass);

		digitOne = (ImageView) findViewById(R.id.first);
		digitTwo = (ImageView) findViewById(R.id.sceond);
		digitThree = (ImageView) findViewById(R.id.third);
		digitFour = (ImageView) findViewById(R.id.foure);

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

		// All four indicators start empty.
		digitOne.setImageDrawable(null);
		digitTwo.setImageDrawable(null);
		digitThree.setImageDrawable(null);
		digitFour.setImageDrawable(null);


		// The preferences file name is the selected folder, so each folder keeps its own passcode;
		// AppSettings.selectedFolder must be set before this screen opens.
		Passcode_Lock.prefs = getSharedPreferences(AppSettings.selectedFolder, Context.MODE_PRIVATE);
		savedPasscode = prefs.getString("gm", "");
		// stage is always 0 here because onCreate runs on a new instance; on a folder's first
		// visit "gm" is missing, so "" is read, "0" is committed synchronously and read back.
		if (stage == 0 && savedPasscode.equals("")) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("gm", "0");
			editor.commit();
			savedPasscode = prefs.getString("gm", "");
		}

		// Each digit button has its own listener class, each built with this activity.
		oneButton.setOnClickListener(new PasscodeDigit1Listener(this));

		twoButton.setOnClickListener(new PasscodeDigit2Listener(this));

		threeButton.setOnClickListener(new PasscodeDigit3Listener(this));

		fourButton.setOnClickListener(new PasscodeDigit4Listener(this));

		fiveButton.setOnClickListener(new PasscodeDigit5Listener(this));

		sixButton.setOnClickListener(new PasscodeLockDigit6Listener(this));

		sevenButton.setOnClickListener(new PasscodeLockDigit7Listener(this));

		eightButton.setOnClickListener(new PasscodeLockDigit8Listener(this));

		nineButton.setOnClickListener(new PasscodeLockDigit9Listener(this));

		zeroButton.setOnClickListener(new PasscodeDigit0Listener(this));

		// Clear/cancel and forgot-passcode actions also receive this activity.
		deleteCancelView.setOnClickListener(new PasscodeClearListener(this));

		forgetPassView.setOnClickListener(new ForgotPasscodeClickListener(this));
	}

}
