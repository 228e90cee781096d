/*
 * Command-line entry point: it launches the app on an online Device, performs each
 * whitespace-separated step of the "steps" property through `Device.step`, and prints the screen
 * as text after the launch and after each step. Unless the app has closed, it then draws the top
 * window into a PNG, which needs native graphics mode.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: mvn test -Dtest=Start -Dsteps="tap:btnone ..." launches the app, performs the steps and
 * prints each screen; target/screen.png shows the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		// /sdcard is not set aside here, so the steps work on the host's /sdcard as it is.
		Device device = new Device(true);
		device.launch();
		System.out.print("== launch\n" + device.screen());
		// An unset or blank property splits into one empty string, which is skipped.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (!step.isEmpty()) {
				System.out.print("== " + step + "\n");
				device.step(step);
				System.out.print(device.screen());
			}
		}
		// Shut down before the early return, so it also happens when the app has closed.
		device.media.shutdown();
		if (device.stack.isEmpty()) {
			return;
		}
		View root = device.top().getWindow().getDecorView();
		// Sized from the decor view as laid out; native graphics mode makes the drawing real
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
