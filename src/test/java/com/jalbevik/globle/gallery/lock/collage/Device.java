/*
 * Test helper that runs the app under Robolectric on a real host directory at /sdcard, with a
 * MediaStore content provider, a mocked network state and an app-list server started for each
 * device. It keeps its own stack of activity controllers. `settle()` runs the main looper, waits
 * for background work, opens the app's own started activities and pops finished ones. Steps such
 * as `tap`, `type`, `item`, `hold`, `back` and `pick` act on the screen on top and settle
 * afterwards. `screen()` turns that screen into text. Call `setSdcardAside` before `file()` or the
 * constructor, and call `restoreSdcard` after the test.
 */
package com.jalbevik.globle.gallery.lock.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import standin.AppListServer;
import standin.MediaStoreProvider;

/**
 * The host's part of a run, shared by the start and the tests: external storage at /sdcard with the
 * MediaStore stand-in over it, the network and the app-list stand-in, and the screens the app opens,
 * driven by steps such as tap:ID.
 */
final class Device {
	/**
	 * A real path on the host file system, so every test file lands there; setting /sdcard aside
	 * first keeps the host's own content out of the tests.
	 */
	static final File SDCARD = new File("/sdcard");
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Ordered from bottom to top, so the last entry is the visible screen; `open` pushes onto it
	 * and `settle` pops finished entries.
	 */
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/** The latest intent the app sent outside itself: a store page, the video picker, home. */
	Intent opened, picker;
	/**
	 * Number of toasts `screen()` has already printed, so each toast is printed only once.
	 */
	private int shownToasts;
	final MediaStoreProvider media;

	static final File ASIDE = new File("/sdcard.aside");

	/** Sets what /sdcard holds aside, so that a test starts on an empty one. */
	static void setSdcardAside() {
		// If /sdcard does not exist, nothing is moved and `restoreSdcard` only deletes.
		if (SDCARD.exists() && !SDCARD.renameTo(ASIDE)) {
			throw new IllegalStateException("cannot set /sdcard aside: is " + ASIDE + " left from a former run?");
		}
	}

	/** Deletes what the test left on /sdcard and puts back what it held. */
	static void restoreSdcard() {
		// Deleting first frees the /sdcard name before the saved content is renamed back over it.
		delete(SDCARD);
		if (ASIDE.exists() && !ASIDE.renameTo(SDCARD)) {
			throw new IllegalStateException("cannot put " + ASIDE + " back");
		}
	}

	/**
	 * Deletes depth first, because `File.delete` cannot remove a directory that still has entries.
	 */
	private static void delete(File file) {
		File[] files = file.listFiles();
		// `listFiles` returns null for a plain file, so the loop is skipped and only the file
		// itself is deleted.
		for (int i = 0; files != null && i < files.length; i++) {
			delete(files[i]);
		}
		file.delete();
	}

	/** Writes a file of the given size and time under /sdcard. */
	static File file(String path, int size, long time) throws Exception {
		File file = new File(SDCARD, path);
		// Creates the missing parent directories; the file is filled with `size` zero bytes, so
		// `size` 0 gives an empty file.
		file.getParentFile().mkdirs();
		java.nio.file.Files.write(file.toPath(), new byte[size]);
		// The time is set after the write, because writing would otherwise overwrite it.
		file.setLastModified(time);
		return file;
	}

	Device(boolean online) throws Exception {
		// Each device is a new process of the app, whose picker starts with no request pending.
		AppSettings.requestCode = AppSettings.multiRequestCode = 0;
		SDCARD.mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Block counts are the host disk's byte totals divided by the shadow's block size and cast
		// to int.
		ShadowStatFs.registerStats(SDCARD, (int) (SDCARD.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
				(int) (SDCARD.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (SDCARD.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
		// Registered under the "media" authority, which is MediaStore's, so the app's MediaStore
		// URIs reach this provider.
		media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online gives a connected Wi-Fi network; offline leaves no active network, so
		// connectivity checks get null.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		AppListServer.start();
	}

	/** Launches the manifest's launcher activity. */
	Activity launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Because `settle` runs before returning, the returned screen is wherever the launcher
		// activity led, not necessarily the launcher itself.
		open(launcher);
		settle();
		return top();
	}

	/** The first run: the passcode on the lock screen, then the security answer saved. */
	Device firstRun(String passcode) {
		// Returns `this`, so calls chain, as in `firstRun("1234").launch()`.
		launch();
		keys(passcode).type("answer", "Rex").tap("btnresetpasscode");
		return this;
	}

	Activity top() {
		// Throws when the stack is empty, for example after the app has closed.
		return stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	<T extends Activity> T top(Class<T> type) {
		// Unchecked: a wrong type only fails as a ClassCastException where the caller uses the
		// result.
		return (T) top();
	}

	private void open(Intent intent) {
		if (!stack.isEmpty()) {
			// The screen below is paused and stopped before the new one is created, as on a
			// device.
			stack.get(stack.size() - 1).pause().stop();
		}
		// CLEAR_TOP takes the lowest entry of the target class and destroys it and everything
		// above it; the new instance is then built fresh. Example: [Lock, Folder, Settings] with
		// Folder leaves [Lock], then a new Folder is pushed.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			for (int i = 0; i < stack.size(); i++) {
				if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
					while (stack.size() > i) {
						stack.remove(stack.size() - 1).destroy();
					}
					break;
				}
			}
		}
		try {
			// Needs an explicit component; an intent without one fails here.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			stack.add(Robolectric.buildActivity(type, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs what is pending, follows the screens the app opened and drops those it finished. */
	void settle() {
		// Stops after 3 quiet rounds in a row, or at 400 rounds so a screen that keeps posting
		// work cannot hang the test.
		for (int quiet = 0, round = 0; quiet < 3 && round < 400; round++) {
			// Checked before advancing the clock, so work that was pending at the start of the
			// round counts as busy.
			boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || running();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// Only one started intent is taken per round; two intents need two rounds.
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				busy = true;
				if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
					open(next);
				} else {
					opened = next;
					// An intent to another package or action is recorded rather than opened; only
					// picks replace `picker`.
					picker = Intent.ACTION_PICK.equals(next.getAction()) ? next : picker;
				}
			} else if (!stack.isEmpty() && top().isFinishing()) {
				busy = true;
				stack.remove(stack.size() - 1).pause().stop().destroy();
				// Entries below the top that also finished are dropped without lifecycle calls;
				// then the new top is restarted and resumed.
				stack.removeIf(below -> below.get().isFinishing());
				if (!stack.isEmpty()) {
					stack.get(stack.size() - 1).restart().resume();
				}
			}
			quiet = busy ? 0 : quiet + 1;
			try {
				// A real pause that lets background threads progress between rounds.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Whether an AsyncTask or the image loader is at work. */
	private static boolean running() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Only RUNNABLE threads with this prefix count, so loader threads that are waiting or
			// blocked read as idle.
			if (thread.getName().startsWith("uil-pool") && thread.getState() == Thread.State.RUNNABLE) {
				return true;
			}
		}
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// Busy while any AsyncTask runs or is queued on the shared pool.
		return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
	}

	<T extends View> T view(String id) {
		Activity activity = top();
		// Resolves the id by name on the screen on top; a name that is not found gives id 0 and,
		// in practice, no view.
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", app.getPackageName()));
	}

	Device tap(String id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// `matches` needs the whole string, so only "button1" (positive) and "button2" (negative)
		// reach a showing alert; otherwise they are looked up as view ids.
		if (id.matches("button[12]") && dialog instanceof AlertDialog && dialog.isShowing()) {
			((AlertDialog) dialog).getButton(id.equals("button1") ? DialogInterface.BUTTON_POSITIVE
					: DialogInterface.BUTTON_NEGATIVE).performClick();
		} else {
			view(id).performClick();
		}
		settle();
		return this;
	}

	Device type(String id, String text) {
		// Does not settle; whatever the text change posts runs at the next step that settles.
		this.<EditText>view(id).setText(text);
		return this;
	}

	/** Types the digits on the keypad of the screen on top. */
	Device keys(String digits) {
		String[] names = { "zero", "one", "two", "three", "foure", "five", "six", "seven", "eight", "nine" };
		// The lock screens' keys start with "btn", the choosing screens' keys with "btnchoose".
		// Example: "12" on a choosing screen taps `btnchooseone`, then `btnchoosetwo`.
		String prefix = view("btnone") != null ? "btn" : "btnchoose";
		for (char digit : digits.toCharArray()) {
			// A non-digit character indexes outside the array and throws.
			tap(prefix + names[digit - '0']);
		}
		return this;
	}

	private View row(AdapterView<?> list, int position) {
		// Children are indexed from the first visible row, so with row 3 first visible, position 5
		// is child 2; a row that is not laid out is built from the adapter.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		return row != null ? row : list.getAdapter().getView(position, null, list);
	}

	Device item(String id, int position) {
		AdapterView<?> list = view(id);
		list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
		settle();
		return this;
	}

	Device hold(String id, int position) {
		AdapterView<?> list = view(id);
		// Calls the listener directly and needs one to be set.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position,
				list.getAdapter().getItemId(position));
		settle();
		return this;
	}

	Device back() {
		top().onBackPressed();
		settle();
		return this;
	}

	/** Answers the picker the screen opened with the MediaStore entry of the file. */
	Device pick(String path) {
		// Needs an earlier ACTION_PICK intent; its data URI is the table the file is looked up in.
		Uri table = picker.getData();
		try (Cursor cursor = app.getContentResolver().query(table, new String[] { "_id" }, "_data=?",
				new String[] { path }, null)) {
			// With no row for the path, `getLong` fails, so the file must be in the provider.
			cursor.moveToFirst();
			// Delivered to the screen on top as the result of the picker intent it sent.
			shadowOf(top()).receiveResult(picker, Activity.RESULT_OK,
					new Intent().setData(ContentUris.withAppendedId(table, cursor.getLong(0))));
		}
		settle();
		return this;
	}

	/** Performs one step of the start's list. */
	void step(String step) {
		// Splits at the first ':' and then the argument at the first '='. Example: "item:list=0"
		// calls `item("list", 0)`; "back" has no colon and gets an empty argument.
		String[] parts = step.split(":", 2);
		String arg = parts.length > 1 ? parts[1] : "";
		String[] pair = arg.split("=", 2);
		switch (parts[0]) {
			case "tap": tap(arg); break;
			case "type": type(pair[0], pair[1]); break;
			case "item": item(pair[0], Integer.parseInt(pair[1])); break;
			case "hold": hold(pair[0], Integer.parseInt(pair[1])); break;
			case "back": back(); break;
			case "launch": launch(); break;
			case "pick": pick(arg); break;
			default: throw new IllegalArgumentException("unknown step " + step);
		}
	}

	/** What the screen on top shows: its class, the ids and texts in view, a dialog and the latest toast. */
	String screen() {
		if (stack.isEmpty()) {
			return "screen: none, the app has closed\n";
		}
		StringBuilder out = new StringBuilder("screen: " + top().getClass().getSimpleName() + "\n");
		describe(top().getWindow().getDecorView(), "  ", out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			// Assumes the latest showing dialog is an AlertDialog.
			out.append("dialog: ").append(shadowOf((AlertDialog) dialog).getMessage()).append('\n');
		}
		List<Toast> toasts = shadowOf(app).getShownToasts();
		for (; shownToasts < toasts.size(); shownToasts++) {
			// The toast's text is read from the shadow's field, starting with the first toast not
			// yet printed.
			out.append("toast: ").append((Object) ReflectionHelpers.getField(shadowOf(toasts.get(shownToasts)), "text")).append('\n');
		}
		if (opened != null) {
			out.append("opened: ").append(opened.getAction()).append(' ').append(opened.getData()).append('\n');
			opened = null;
		}
		return out.toString();
	}

	private void describe(View view, String indent, StringBuilder out) {
		// Skips INVISIBLE and GONE views together with everything under them.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String line = "";
		// Only ids whose top byte is 0x7f, the app's own resource package, get a name.
		if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
			line = "#" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		// The image mark is added only to views that already have a line, from an id or text.
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && !line.isEmpty()) {
			line += " (image)";
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			line += " [" + ((AdapterView<?>) view).getAdapter().getCount() + " items]";
		}
		if (!line.isEmpty()) {
			// `trim` drops the leading space when a view has text but no id.
			out.append(indent).append(line.trim()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Children are indented deeper only under a view that printed a line, so layouts
				// without an id do not add depth.
				describe(((ViewGroup) view).getChildAt(i), line.isEmpty() ? indent : indent + "  ", out);
			}
		}
	}
}
