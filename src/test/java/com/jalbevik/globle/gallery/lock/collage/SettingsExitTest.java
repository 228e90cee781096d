/*
 * Tests for the settings list, the exit screen and the folder list's promoted apps. Each test
 * builds its own Device, because some need the network and some do not. Links are checked through
 * the data of the latest intent the app sent outside itself, and app lists through the packages in
 * the activity's fields. The tests also feed the folder list's task and handler directly to cover
 * single-app and empty lists.
 */
package com.jalbevik.globle.gallery.lock.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsExitTest {
	/**
	 * The app's package, used in its store link and expected to be absent from the promoted lists.
	 */
	static final String OWN = "com.jalbevik.globle.gallery.lock.collage";
	Device device;

	@Before
	public void setUp() {
		Device.setSdcardAside();
	}

	@After
	public void tearDown() {
		Device.restoreSdcard();
	}

	String opened() {
		// Reads the latest outside intent, which every `settle` may replace, so it is read right
		// after the step that sent it.
		return device.opened.getData().toString();
	}

	HashSet<String> packages(ArrayList<?> apps) {
		// A set, so order and duplicates do not matter in the comparisons.
		HashSet<String> names = new HashSet<>();
		for (Object app : apps) {
			names.add(((AppItem) app).getPackageName());
		}
		return names;
	}

	@Test
	public void settingsRowsChangePasswordRateAndMoreApps() throws Exception {
		device = new Device(false).firstRun("1234");
		device.tap("setting");
		// Three rows: 0 changes the passcode, 1 opens the app's store page, 2 opens more apps.
		assertEquals(3, device.<AdapterView<?>>view("list").getCount());
		device.item("list", 1);
		assertEquals("market://details?id=" + OWN, opened());
		device.item("list", 2);
		assertEquals(MoreClickListener.MORE_APPS, opened());
		device.item("list", 0);
		assertTrue(device.top() instanceof Passcode_Old_Lock);
	}

	@Test
	public void exitScreenListsTheOtherAppsAndItsButtonsWork() throws Exception {
		device = new Device(true).firstRun("1234");
		device.back();
		Activity_Exit exit = device.top(Activity_Exit.class);
		// Compared as a set, so the order of the list is left open.
		assertEquals(new HashSet<>(Arrays.asList("com.example.photoframes", "com.example.videoplayer",
				"com.example.collagemaker")), packages(exit.pendingApps));
		assertEquals(3, device.<AdapterView<?>>view("listView_exit").getCount());
		device.item("listView_exit", 1);
		assertEquals("market://details?id=" + ((AppItem) exit.pendingApps.get(1)).getPackageName(), opened());
		device.tap("btn_more");
		assertEquals(MoreClickListener.MORE_APPS, opened());
		device.tap("btn_no");
		assertTrue(device.top() instanceof List_Folder);
		// Back again, then yes, finishes every screen and leaves the stack empty.
		device.back().tap("btn_yes");
		assertTrue(device.stack.isEmpty());
	}

	@Test
	public void offlineExitScreenAlertsAndOkClosesIt() throws Exception {
		// Offline, back still opens the exit screen, with an alert over it.
		device = new Device(false).firstRun("1234");
		device.back();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
		// "button1" presses the alert's positive button.
		device.tap("button1");
		assertFalse(alert.isShowing());
		assertTrue(device.top() instanceof Activity_Exit);
	}

	@Test
	public void folderListPromotesAGiftAppAndTwoLinks() throws Exception {
		device = new Device(true).firstRun("1234");
		List_Folder folder = device.top(List_Folder.class);
		assertEquals(View.VISIBLE, device.view("gift_app_icon_layout").getVisibility());
		// The app itself is never promoted in the gift list or in the links.
		assertFalse(packages(folder.giftApps).contains(OWN));
		device.tap("gift_app_icon_layout");
		assertEquals("market://details?id=" + ((AppItem) folder.giftApps.get(0)).getPackageName(), opened());
		assertEquals(2, device.<AdapterView<?>>view("bottom_gridview").getCount());
		assertFalse(packages(folder.linkApps).contains(OWN));
		device.item("bottom_gridview", 1);
		assertEquals("market://details?id=" + ((AppItem) folder.linkApps.get(1)).getPackageName(), opened());
	}

	@Test
	public void aSingleOtherAppGivesOneLink() throws Exception {
		device = new Device(false).firstRun("1234");
		List_Folder folder = device.top(List_Folder.class);
		// With the device offline and a single static app, the task is expected to yield exactly
		// one link.
		folder.url1 = "http://apps.example/static/none.php";
		AppItem app = new AppItem();
		app.setPackageName("com.example.photoframes");
		folder.staticApps.add(app);
		new RandomPairLoadTask(folder, (byte) 0).execute();
		device.settle();
		assertEquals(1, device.<AdapterView<?>>view("bottom_gridview").getCount());
	}

	@Test
	public void linkHandlerShowsOnlyWhatItsListHolds() throws Exception {
		device = new Device(false).firstRun("1234");
		List_Folder folder = device.top(List_Folder.class);
		// With both lists empty, messages 1 and 0 hide the gift layout and the link layout.
		folder.handler.sendEmptyMessage(1);
		folder.handler.sendEmptyMessage(0);
		device.settle();
		assertEquals(View.GONE, device.view("gift_app_icon_layout").getVisibility());
		assertEquals(View.GONE, device.view("link_layout").getVisibility());
		AppItem app = new AppItem();
		app.setPackageName("com.example.photoframes");
		folder.linkApps.add(app);
		folder.handler.sendEmptyMessage(0);
		// An unknown message leaves the gift layout hidden and the links in place.
		folder.handler.sendEmptyMessage(99);
		device.settle();
		assertEquals(View.GONE, device.view("gift_app_icon_layout").getVisibility());
		assertEquals(1, device.<AdapterView<?>>view("bottom_gridview").getCount());
	}
}
