/*
 * Tests for setting the passcode on the first run, unlocking, wrong entries, deleting digits,
 * forgotten passcodes and changing the passcode from settings. Each test sets /sdcard aside,
 * drives an offline Device, and restores /sdcard afterwards. Results are checked through the class
 * of the screen on top, the "QuestionAnswer" preferences, the dots' drawables, the vibrator's
 * recorded duration and toasts.
 */
package com.jalbevik.globle.gallery.lock.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
	Device device;

	@Before
	public void setUp() throws Exception {
		// Comes before the Device, because its constructor creates /sdcard.
		Device.setSdcardAside();
		device = new Device(false);
	}

	@After
	public void tearDown() {
		Device.restoreSdcard();
	}

	SharedPreferences stored() {
		// The preferences file where the tests expect the question, the answer and the passcode.
		return device.app.getSharedPreferences("QuestionAnswer", Context.MODE_PRIVATE);
	}

	/** How long the last wrong passcode vibrated; the dots' row shakes in the same call. */
	long vibrated() {
		// The shadow reports the duration of the latest vibration.
		return shadowOf((Vibrator) device.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	boolean filled(String dot) {
		// An empty dot has no drawable.
		return device.<ImageView>view(dot).getDrawable() != null;
	}

	@Test
	public void firstRunStoresQuestionAnswerAndPasscode() {
		device.launch();
		device.keys("1234");
		// With no stored passcode, four digits lead straight to the security question.
		assertTrue(device.top() instanceof Security_Question);
		assertEquals("What is your best friend's Name?", device.<TextView>view("question").getText().toString());
		device.type("answer", "Rex").tap("btnresetpasscode");
		assertTrue(device.top() instanceof List_Folder);
		assertEquals("Rex", stored().getString("answer", null));
		assertEquals("What is your best friend's Name?", stored().getString("question", null));
		assertEquals("1234", stored().getString("passcode", null));
	}

	@Test
	public void emptyQuestionOrAnswerSavesNothing() {
		device.launch();
		// Tapping with an empty answer, then with a question of only spaces, saves nothing, so a
		// blank question counts as empty.
		device.keys("1234").tap("btnresetpasscode");
		device.type("answer", "Rex").type("question", " ").tap("btnresetpasscode");
		assertTrue(device.top() instanceof Security_Question);
		assertNull(stored().getString("passcode", null));
	}

	@Test
	public void storedPasscodeUnlocks() {
		device.firstRun("1234").launch();
		device.keys("1234");
		assertTrue(device.top() instanceof List_Folder);
	}

	@Test
	public void wrongPasscodeEmptiesDotsShakesAndStartsAgain() {
		device.firstRun("1234").launch();
		device.keys("1239");
		assertTrue(device.top() instanceof Passcode_Lock);
		assertFalse(filled("first") || filled("sceond") || filled("third") || filled("foure"));
		// A wrong passcode clears all four dots and vibrates for 600 ms, and the next digit starts
		// again from the first dot.
		assertEquals(600, vibrated());
		device.keys("1");
		assertTrue(filled("first") && !filled("sceond"));
		device.keys("234");
		assertTrue(device.top() instanceof List_Folder);
	}

	@Test
	public void deleteEmptiesTheLastFilledDotAndDropsItsDigit() {
		device.firstRun("1345").launch();
		// "12", then delete, leaves "1"; then "345" completes 1345.
		device.keys("12").tap("deletecancel");
		assertTrue(filled("first"));
		assertFalse(filled("sceond"));
		device.keys("345");
		assertTrue(device.top() instanceof List_Folder);
	}

	@Test
	public void forgottenPasscodeIsReplacedAfterTheRightAnswer() {
		device.firstRun("1234").launch();
		device.tap("forgetpass");
		assertEquals("What is your best friend's Name?", device.<TextView>view("question").getText().toString());
		device.type("answer", "Rex").tap("btnresertpasscodequestion");
		assertTrue(device.top() instanceof Choose_Passcode);
		device.keys("5670");
		assertTrue(ShadowToast.showedToast("Passcode set 5670"));
		assertTrue(device.top() instanceof List_Folder);
		device.launch();
		// Once replaced, the old passcode no longer unlocks.
		device.keys("1234");
		assertTrue(device.top() instanceof Passcode_Lock);
		device.keys("5670");
		assertTrue(device.top() instanceof List_Folder);
	}

	@Test
	public void wrongAnswerSaysSoAndStays() {
		device.firstRun("1234").launch();
		device.tap("forgetpass").type("answer", "Max").tap("btnresertpasscodequestion");
		assertTrue(device.top() instanceof ForgetPasscode);
		assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changeOfPasscodeFromSettings() {
		device.firstRun("1234");
		// Row 0 of the settings list opens the check of the old passcode.
		device.tap("setting").item("list", 0);
		assertTrue(device.top() instanceof Passcode_Old_Lock);
		device.keys("4321");
		assertFalse(filled("first") || filled("foure"));
		assertEquals(600, vibrated());
		// "12", delete, then "234" gives the old 1234; on the new-passcode screen, "898", delete,
		// then "89" gives 8989.
		device.keys("12").tap("deletecancel").keys("234");
		assertTrue(device.top() instanceof Choose_New_Passcode);
		device.keys("898").tap("choosedeletecancel").keys("89");
		assertTrue(device.top() instanceof List_Folder);
		assertEquals("8989", stored().getString("passcode", null));
	}
}
