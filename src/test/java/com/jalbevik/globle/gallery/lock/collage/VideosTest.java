/*
 * Tests for hiding videos into /sdcard/.nomedia and for listing, restoring and deleting them. Each
 * test starts on the video screen after a first run, with two clips of 100 and 200 bytes. The
 * sizes show which clip ended up where. Hiding goes through the app's picker request, which
 * `Device.pick` answers with the clip's MediaStore row.
 */
package com.jalbevik.globle.gallery.lock.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
	Device device;

	@Before
	public void setUp() throws Exception {
		Device.setSdcardAside();
		Device.file("Movies/TestClips/first.mp4", 100, PhotosTest.FUTURE);
		Device.file("Movies/TestClips/second.mp4", 200, PhotosTest.FUTURE);
		device = new Device(false);
		// Every test starts on the video screen.
		device.firstRun("1234").tap("imgVideo");
	}

	@After
	public void tearDown() {
		Device.restoreSdcard();
	}

	int entries(String path) {
		// Rows the provider holds for one path; 0 means the entry was removed.
		try (Cursor cursor = device.app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
				"_data=?", new String[] { path }, null)) {
			return cursor.getCount();
		}
	}

	void hide(String path) {
		// The hide button sends the pick request, and `pick` answers it with the path's row.
		device.tap("hide").pick(path);
	}

	@Test
	public void hidingMovesTheChosenVideoIntoNomedia() {
		assertTrue(device.top() instanceof Videohidden_activity);
		hide("/sdcard/Movies/TestClips/first.mp4");
		// The first hidden video is renamed videohide1.mp4, and its 100 bytes show it is
		// first.mp4.
		assertEquals(100, new File("/sdcard/.nomedia/videohide1.mp4").length());
		assertFalse(new File("/sdcard/Movies/TestClips/first.mp4").exists());
		assertEquals(0, entries("/sdcard/Movies/TestClips/first.mp4"));
		assertEquals("Hidden", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aNomediaFileLeavesTheVideoInPlace() throws Exception {
		// A plain file at /sdcard/.nomedia takes the place of the directory, so the video, its
		// entry and the toast all stay away.
		Device.file(".nomedia", 0, PhotosTest.FUTURE);
		hide("/sdcard/Movies/TestClips/first.mp4");
		assertTrue(new File("/sdcard/Movies/TestClips/first.mp4").exists());
		assertEquals(1, entries("/sdcard/Movies/TestClips/first.mp4"));
		assertFalse(ShadowToast.showedToast("Hidden"));
	}

	@Test
	public void theNumberGoesOnCountingAfterAStart() {
		hide("/sdcard/Movies/TestClips/first.mp4");
		// Leaving and coming back to the screen does not restart the count, so the next name is
		// videohide2.mp4, with second.mp4's 200 bytes.
		device.back().tap("imgVideo");
		hide("/sdcard/Movies/TestClips/second.mp4");
		assertEquals(200, new File("/sdcard/.nomedia/videohide2.mp4").length());
	}

	@Test
	public void hiddenVideosAreListedAndATapRestoresOne() {
		device.tap("unhide");
		// With nothing hidden, the screen shows its empty label.
		assertEquals(View.VISIBLE, device.view("txtHidden").getVisibility());
		device.back();
		hide("/sdcard/Movies/TestClips/first.mp4");
		hide("/sdcard/Movies/TestClips/second.mp4");
		device.tap("unhide");
		AdapterView<?> list = device.view("gridView1");
		assertEquals(2, list.getCount());
		// Labels are numbered from 1 by position, so child 1 reads "HiddenVideo 2".
		assertEquals("HiddenVideo 2", ((TextView) list.getChildAt(1).findViewById(R.id.textslide)).getText().toString());
		// Read before the tap, because restoring removes the name from the list.
		String name = (String) device.top(ListviewActivity.class).fileNames.get(0);
		device.item("gridView1", 0);
		File restored = new File("/sdcard/Unhide Video/" + name);
		assertTrue(restored.exists());
		assertFalse(new File("/sdcard/.nomedia/" + name).exists());
		assertEquals(1, entries(restored.getPath()));
		assertEquals(1, device.<AdapterView<?>>view("gridView1").getCount());
		device.tap("back");
		assertTrue(device.top() instanceof Videohidden_activity);
	}

	@Test
	public void longPressAsksBeforeDeleting() {
		hide("/sdcard/Movies/TestClips/first.mp4");
		device.tap("unhide").hold("gridView1", 0);
		assertEquals(device.app.getString(R.string.deleted),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// "button2" is the negative answer and keeps the file; "button1" is the positive one and
		// deletes it.
		device.tap("button2");
		assertTrue(new File("/sdcard/.nomedia/videohide1.mp4").exists());
		device.hold("gridView1", 0).tap("button1");
		assertFalse(new File("/sdcard/.nomedia/videohide1.mp4").exists());
		assertEquals(0, device.<AdapterView<?>>view("gridView1").getCount());
	}
}
