/*
 * Tests for the Private Photos folder. Photos inside it are kept with a ".pl" suffix; while the
 * folder is open they sit in ".Themes" without the suffix, and leaving the folder puts them back.
 * The tests also cover hiding photos from an album, where the files move into the folder and leave
 * the MediaStore, and unhiding, where they are copied to /sdcard/UnhidePhoto. Before each Device
 * is built, `setUp` writes four pictures in three album folders with distinct times. The tests
 * check files on disk, provider rows and grid counts.
 */
package com.jalbevik.globle.gallery.lock.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.AdapterView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
	/**
	 * Base modification time for the test files; offsets of 1000 ms give their order.
	 */
	static final long FUTURE = 4102444800000L;
	/**
	 * The Private Photos folder as the tests expect it on disk.
	 */
	static final String FOLDER = "/sdcard/.123564643247375379/Private Photos/";
	Device device;

	@Before
	public void setUp() throws Exception {
		Device.setSdcardAside();
		Device.file("Pictures/TestOld/old.png", 10, FUTURE);
		// The times give newer.png > new.png > old.png > other.png, so TestNew has the newest
		// photo.
		Device.file("Pictures/TestNew/newer.png", 10, FUTURE + 2000);
		Device.file("Pictures/TestNew/new.png", 10, FUTURE + 1000);
		Device.file("Pictures/TestNew2/other.png", 10, FUTURE - 1000);
		device = new Device(false);
	}

	@After
	public void tearDown() {
		Device.restoreSdcard();
	}

	/** Opens the folder's photos from the folder list. */
	void openFolder(String name) {
		AdapterView<?> grid = device.view("gridview");
		for (int i = 0; i < grid.getCount(); i++) {
			// Folders are matched by the name of their FolderItem; a missing one fails the test.
			if (((FolderItem) grid.getItemAtPosition(i)).name.equals(name)) {
				device.item("gridview", i);
				return;
			}
		}
		throw new AssertionError("no folder " + name);
	}

	int shown(String grid) {
		return device.<AdapterView<?>>view(grid).getCount();
	}

	@Test
	public void folderShowsItsPhotosAndBackHidesThemAgain() throws Exception {
		// A file already hidden in the folder, kept under the ".pl" suffix.
		Device.file(".123564643247375379/Private Photos/kept.jpg.pl", 10, FUTURE);
		device.firstRun("1234");
		openFolder("Private Photos");
		assertTrue(new File(FOLDER + ".Themes/kept.jpg").exists());
		assertFalse(new File(FOLDER + "kept.jpg.pl").exists());
		assertEquals(1, shown("gridview"));
		device.tap("btnback");
		assertTrue(device.top() instanceof List_Folder);
		assertTrue(new File(FOLDER + "kept.jpg.pl").exists());
		assertFalse(new File(FOLDER + ".Themes/kept.jpg").exists());
	}

	@Test
	public void albumsComeOnePerFolderNewestFirst() {
		device.firstRun("1234");
		openFolder("Private Photos");
		device.tap("addimageicon");
		// The album cursor's first row is TestNew, shown by its newest photo newer.png, and
		// TestOld follows, because its photo is newer than TestNew2's.
		Cursor albums = device.top(List_Album.class).albumCursor;
		albums.moveToFirst();
		assertEquals("TestNew", albums.getString(albums.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
		assertEquals("/sdcard/Pictures/TestNew/newer.png", albums.getString(albums.getColumnIndex(MediaStore.Images.Media.DATA)));
		albums.moveToNext();
		assertEquals("TestOld", albums.getString(albums.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
	}

	@Test
	public void hidingMovesTheMarkedPhotosOfTheAlbumIntoTheFolder() {
		device.firstRun("1234");
		openFolder("Private Photos");
		// Album 0 is TestNew, the album with the newest photo.
		device.tap("addphoto").item("gridview1", 0);
		assertEquals("the album's own photos, not TestNew2's", 2, shown("gridGallery"));
		device.item("gridGallery", 0).item("gridGallery", 1).tap("btnGalleryOk");
		assertTrue(device.top() instanceof List_Folder);
		assertTrue(new File(FOLDER + "newer.png.pl").exists() && new File(FOLDER + "new.png.pl").exists());
		assertFalse(new File("/sdcard/Pictures/TestNew/newer.png").exists());
		assertTrue(new File("/sdcard/Pictures/TestNew2/other.png").exists());
		// The hidden photos must also be gone from the media provider.
		try (Cursor entries = device.app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				null, "_data like ?", new String[] { "%TestNew/%" }, null)) {
			assertEquals(0, entries.getCount());
		}
		openFolder("Private Photos");
		assertEquals(2, shown("gridview"));
	}

	@Test
	public void okWithNothingMarkedSaysSoAndStays() {
		device.firstRun("1234");
		openFolder("Private Photos");
		device.tap("addphoto").item("gridview1", 0).tap("btnGalleryOk");
		assertTrue(device.top() instanceof CustomGalleryActivity);
		assertEquals("Please select at least one image", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unhideCopiesTheMarkedPhotoOutOfTheFolder() throws Exception {
		Device.file(".123564643247375379/Private Photos/shown.jpg.pl", 10, FUTURE);
		device.firstRun("1234");
		openFolder("Private Photos");
		device.tap("btnunhideimage");
		assertEquals(1, shown("gridGallery"));
		device.item("gridGallery", 0).tap("btnGalleryOk");
		assertTrue(device.top() instanceof List_Folder);
		assertTrue(new File("/sdcard/UnhidePhoto/shown.jpg").exists());
		assertFalse(new File(FOLDER + ".Themes/shown.jpg").exists());
	}

	@Test
	public void unhideThatCannotCopyKeepsThePhoto() throws Exception {
		Device.file(".123564643247375379/Private Photos/shown.jpg.pl", 10, FUTURE);
		// A plain file named UnhidePhoto takes the place of the target directory, so the copy
		// fails and the photo stays in the folder.
		Device.file("UnhidePhoto", 0, FUTURE);
		device.firstRun("1234");
		openFolder("Private Photos");
		device.tap("btnunhideimage").item("gridGallery", 0).tap("btnGalleryOk");
		assertTrue(device.top() instanceof List_Folder);
		assertTrue(new File(FOLDER + ".Themes/shown.jpg").exists());
	}

	@Test
	public void aPhotoOfATakenNameIsNeitherHiddenNorUnhiddenOverAnother() throws Exception {
		// The sizes tell the files apart: the folder already holds a 7-byte new.png and
		// UnhidePhoto already holds a 5-byte one.
		Device.file(".123564643247375379/Private Photos/new.png.pl", 7, FUTURE);
		Device.file("UnhidePhoto/new.png", 5, FUTURE);
		device.firstRun("1234");
		openFolder("Private Photos");
		device.tap("addphoto").item("gridview1", 0).item("gridGallery", 0).item("gridGallery", 1).tap("btnGalleryOk");
		assertTrue(new File("/sdcard/Pictures/TestNew/new.png").exists());
		openFolder("Private Photos");
		// Still 7 bytes, so hiding did not write TestNew's new.png over the hidden one; that file
		// stayed in the album.
		assertEquals(7, new File(FOLDER + ".Themes/new.png").length());
		device.tap("btnunhideimage").item("gridGallery", 0).item("gridGallery", 1).tap("btnGalleryOk");
		// Still 5 bytes, so unhiding did not overwrite it, while newer.png, whose name was free,
		// went both ways.
		assertEquals(5, new File("/sdcard/UnhidePhoto/new.png").length());
		assertTrue(new File(FOLDER + ".Themes/new.png").exists());
		assertTrue(new File("/sdcard/UnhidePhoto/newer.png").exists());
	}

	@Test
	public void aFolderWithoutThemesKeepsItsPhotos() throws Exception {
		// A folder other than Private Photos: its photos stay as they are, and the unhide list is
		// empty.
		File kept = Device.file(".123564643247375379/Trip/beach.jpg.pl", 10, FUTURE);
		device.firstRun("1234");
		openFolder("Trip");
		assertTrue(kept.exists());
		device.tap("btnback");
		assertTrue(device.top() instanceof List_Folder);
		openFolder("Trip");
		device.tap("btnunhideimage");
		assertEquals(0, shown("gridGallery"));
		assertTrue(kept.exists());
	}
}
