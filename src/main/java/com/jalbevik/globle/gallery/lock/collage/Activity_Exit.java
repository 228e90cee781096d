/*
 * Exit screen that offers to leave the app and shows other apps listed by a remote server.
 * onCreate wires the three buttons, sets up the shared image loader with placeholder display
 * options, and then either starts ExitShuffleTask when a network is up or shows an alert that
 * cannot be cancelled. loadExitApps posts this app's package name to exitUrl and parses the
 * reply's data array into AppItem objects kept in appItems. showExitApps binds a given list to the
 * ListView through an adapter and an item click listener. The back key is ignored, so the screen
 * is left only through its buttons or the dialog.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Activity_Exit extends Activity {

	String exitUrl = "http://apps.example/collage/exit/photoexit.php";
	String responseJson;
	ArrayList appList;

	Button yesButton, noButton, moreButton;

	Context activityContext;
	ListView exitList;
	ArrayList appItems = new ArrayList();
	ArrayList pendingApps = new ArrayList();
	ExitListViewHolder exitHolder;
	String packageName;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;

	/**
	 * Created with this activity when the object is constructed, so it already exists before
	 * onCreate runs.
	 */
	Handler handler = new ExitHandler(this);

	// Fetches the list of other apps from the server and collects those that are not this app
	void loadExitApps() {
		// An empty URL skips the request entirely and leaves appItems unchanged.
		if (!exitUrl.equals("")) {
			DefaultHttpClient client = new DefaultHttpClient();
			// Permits all operations under the current thread's StrictMode policy, so the blocking
			// network call below is not rejected if this runs on the main thread.
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
			HttpPost post = new HttpPost(exitUrl);
			try {
				ArrayList params = new ArrayList(3);
				params.add(new BasicNameValuePair("packagename", activityContext.getPackageName()));
				post.setEntity(new UrlEncodedFormEntity(params));
				try {
					// Any failure while sending or reading leaves responseJson holding its
					// previous value, and the parse below then reads that value.
					responseJson = EntityUtils.toString(client.execute(post).getEntity());
				} catch (Exception e) {
					e.toString();
				}
				JSONArray jsonArray = new JSONObject(responseJson).getJSONArray("data");
				for (int index = 0; index < jsonArray.length(); index++) {
					JSONObject jsonObject = jsonArray.getJSONObject(index);
					String appName = jsonObject.getString("AppName");
					String pkgName = jsonObject.getString("PkgName");
					String appIcon = jsonObject.getString("AppIcon");
					packageName = getApplicationContext().getPackageName().trim();
					// Entries whose PkgName equals this app's trimmed package name are skipped; a
					// reply listing this app and two others adds only the two others.
					if (!pkgName.equals(packageName)) {
						AppItem item = new AppItem();
						item.setAppName(appName);
						item.setPackageName(pkgName);
						item.setAppIcon(appIcon);
						appItems.add(item);
						// AppItem is handed the same growing list after every added entry, not
						// once at the end.
						AppItem.setAppList(appItems);
					}
				}
			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			}
		}
	}

	// Shows the collected apps in the exit list
	void showExitApps(ArrayList list) {
		if (list.size() >= 0) {
			exitList = (ListView) findViewById(R.id.listView_exit);
			ExitListAdapter adapter = new ExitListAdapter(this, this, list);
			exitList.setAdapter(adapter);
			exitList.setOnItemClickListener(new ExitAppItemClickListener(this, list));
		}
	}

	/**
	 * Back does nothing here, so the user has to leave through the yes, no or more buttons.
	 */
	@Override
	public void onBackPressed() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because a window feature cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.furry_globle_exit_layout);
		activityContext = this;

		yesButton = (Button) findViewById(R.id.btn_yes);
		yesButton.setOnClickListener(new ExitClickListener(this));

		noButton = (Button) findViewById(R.id.btn_no);
		noButton.setOnClickListener(new  ExitToFolderClickListener(this));

		moreButton = (Button) findViewById(R.id.btn_more);
		moreButton.setOnClickListener(new  MoreClickListener(this));

		// Initializes the shared ImageLoader singleton with the default configuration for this
		// context.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageOnLoading(R.drawable.exit_sample_loading);
		builder.showImageForEmptyUri(R.drawable.exit_sample_loading);
		builder.showImageOnFail(R.drawable.exit_sample_loading);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.considerExifParams(true);
		// The loading drawable is shown while an image loads, for an empty URI and on failure.
		// RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888.
		displayOptions = builder.bitmapConfig(Bitmap.Config.RGB_565).build();

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and that first check
		// short-circuits the rest. All four conditions must hold before the task starts.
		boolean isInternetPresent = (cm.getActiveNetworkInfo() != null)
				&& (cm.getActiveNetworkInfo().isConnectedOrConnecting())
				&& (cm.getActiveNetworkInfo().isAvailable())
				&& (cm.getActiveNetworkInfo().isConnected());
		if (isInternetPresent) {
			ExitShuffleTask eshuffle = new ExitShuffleTask(this, (byte) 0);
			eshuffle.execute();
		} else {

			AlertDialog alertDialog = new AlertDialog.Builder(Activity_Exit.this).create();
       
			// Setting Dialog Title
			alertDialog.setTitle("Alert !");
 
			// Setting Dialog Message
			alertDialog.setMessage("Please Connect Internet !!!!");
 
			// Setting OK Button
			alertDialog.setCancelable(false);
			// Because the dialog is not cancelable, this button's listener is the only way to
			// close it.
			alertDialog.setButton("OK", new ExitDialogDismissListener(this, alertDialog));
 
			// Showing Alert Message
			alertDialog.show();

		}

	}

}
