/*
 * Shows the folder grid with banner and interstitial ads, and, when a network is connected, starts
 * two background load tasks. The static helpers take this activity as an argument and work on its
 * fields. fetchFrontApps and fetchStaticApps each post this app's package name to one of two
 * endpoints and append the returned apps to frontApps or staticApps. showLinkGrid and showGiftIcon
 * turn such a list into a clickable grid or an animated icon. All four helpers use context or
 * imageLoader, which onCreate sets up, so they rely on onCreate having run first.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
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

public class List_Folder extends Activity {
    /**
     * Shared loader instance; it is initialised in onCreate and must be ready before showGiftIcon
     * calls displayImage.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    GridView folderGrid;
    File[] folderFiles;
    boolean done = true;
    ImageView videoButton;
    ImageView setting;
    @SuppressLint("NewApi")
    String response;
    /**
     * Set to this activity in onCreate; the fetch helpers read the package name through it and
     * showLinkGrid gets its inflater from it.
     */
    Context context;
    private Context source;
    DisplayImageOptions displayOptions;
    /**
     * Endpoint used by fetchFrontApps; url1 below is used by fetchStaticApps.
     */
    String url = "http://apps.example/front/applist.php";
    String url1 = "http://apps.example/static/applist.php";
    /**
     * Holds AppItem entries appended by fetchFrontApps; staticApps holds those from
     * fetchStaticApps.
     */
    ArrayList frontApps = new ArrayList();
    ArrayList giftApps = new ArrayList();
    ArrayList staticApps = new ArrayList();
    ArrayList linkApps = new ArrayList();
    ArrayList pickedIndexes;
    Handler handler = new LinkHandler(this);
    boolean started = false;
    Handler uiHandler = new Handler();

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static List_Folder instance;

    LayoutInflater myLayout;
    View dialogView;
    ViewHolder holder;
    String packageName;

    InterstitialAd interstitialAd;
    InterstitialAd mInterstitialAd;

    /**
     * Posts this app's package name to the front link service and collects the
     * returned apps, skipping this app itself.
     */
    static void fetchFrontApps(List_Folder folder) {
        // execute below blocks until the server answers, so this helper has to run off the UI
        // thread.
        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(folder.url);
        try {
            // Only one form field, packagename, is sent; the capacity of 3 just presizes the list.
            ArrayList nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", folder.context.getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                // Any failure while sending or reading is swallowed here, so control falls through
                // to the null check.
                folder.response = EntityUtils.toString(httpclient.execute(httppost).getEntity());
            } catch (Exception e) {
                e.toString();
            }
            // With no body nothing is parsed and frontApps is left as it was.
            if (folder.response == null) {
                return;
            }
            Log.i("Response : ", folder.response);
            // Expects an object whose "data" array holds objects with AppName, PkgName and
            // AppIcon; a missing key throws JSONException, which ends the loop while keeping
            // earlier items, so with three entries and the second lacking AppIcon only the first
            // is added.
            JSONArray jsonArray = new JSONObject(folder.response).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appName = jsonObject.getString("AppName");
                String pkgName = jsonObject.getString("PkgName");
                String appIcon = jsonObject.getString("AppIcon");
                // The own package name is trimmed and then compared exactly with each PkgName.
                folder.packageName = folder.getApplicationContext().getPackageName().trim();
                // This app's own entry is dropped, so a reply listing four apps including this one
                // yields three items.
                if (!pkgName.equals(folder.packageName)) {
                    AppItem item = new AppItem();
                    item.setAppName(appName);
                    item.setPackageName(pkgName);
                    item.setAppIcon(appIcon);
                    // Entries are only appended and the list is never cleared here, so a second
                    // call adds the same apps again; AppItem.setAppList receives the whole list
                    // after each add.
                    folder.frontApps.add(item);
                    AppItem.setAppList(folder.frontApps);
                }
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Each call inflates a fresh grid into link_layout, so calling twice adds a second grid; the
     * adapter and the click listener share the same list, so positions line up.
     */
    static void showLinkGrid(List_Folder folder, ArrayList list) {
        if (list.size() >= 0) {
            RelativeLayout linkLayout = (RelativeLayout) folder.findViewById(R.id.link_layout);
            linkLayout.setVisibility(View.VISIBLE);
            // Inflated with no parent and then attached with addView, so the layout takes
            // addView's default parameters.
            View linkView = ((LayoutInflater) folder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.furry_globle_front_link_layout, null);
            linkLayout.addView(linkView);
            GridView linkGrid = (GridView) linkView.findViewById(R.id.bottom_gridview);
            linkGrid.setAdapter(new LinkGridAdapter(folder, folder.context, list));
            linkGrid.setOnItemClickListener(new LinkItemClickListener(folder, list));
        }
    }

    /** Shows the first app of the list as a bouncing gift icon. */
    static void showGiftIcon(List_Folder folder, ArrayList list) {
        RelativeLayout giftLayout = (RelativeLayout) folder.findViewById(R.id.gift_app_icon_layout);
        giftLayout.setVisibility(View.VISIBLE);
        ImageView giftIcon = (ImageView) folder.findViewById(R.id.gift_app_icon);
        // Each cycle moves the icon 1 pixel right and 10 pixels down over 600 ms, then reverses,
        // and repeats without end.
        Animation animation = new TranslateAnimation(0.0F, 1.0F, 0.0F, 10.0F);
        giftIcon.startAnimation(animation);
        animation.setDuration(600L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // Only the first entry is shown, so the list must not be empty or get(0) throws
        // IndexOutOfBoundsException.
        AppItem item = (AppItem) list.get(0);
        folder.imageLoader.displayImage(item.getAppIcon(), giftIcon);
        giftLayout.setOnClickListener(new GiftIconClickListener(folder, list));
    }

    /**
     * Posts this app's package name to the static link service and collects the
     * returned apps, skipping this app itself.
     */
    static void fetchStaticApps(List_Folder folder) {
        // Works like fetchFrontApps but uses url1 and fills staticApps.
        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(folder.url1);
        // A failed request must not leave the front service's answer to be read as this one's.
        folder.response = null;
        try {
            ArrayList nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", folder.context.getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                folder.response = EntityUtils.toString(httpclient.execute(httppost).getEntity());
            } catch (Exception e) {
                e.toString();
            }
            if (folder.response == null) {
                return;
            }
            Log.i("Response : ", folder.response);
            JSONArray jsonArray = new JSONObject(folder.response).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appName = jsonObject.getString("AppName");
                String pkgName = jsonObject.getString("PkgName");
                String appIcon = jsonObject.getString("AppIcon");
                // As in fetchFrontApps, this app's own entry is skipped and each kept item is
                // appended, then the full list is handed to AppItem.setAppList.
                folder.packageName = folder.getApplicationContext().getPackageName().trim();
                if (!pkgName.equals(folder.packageName)) {
                    AppItem item = new AppItem();
                    item.setAppName(appName);
                    item.setPackageName(pkgName);
                    item.setAppIcon(appIcon);
                    folder.staticApps.add(item);
                    AppItem.setAppList(folder.staticApps);
                }
            }
        } catch (JSONException | IOException e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Clears done, opens the exit screen and finishes, so pressing back there does not return
        // to this instance.
        done = false;
        Intent i = new Intent(getApplicationContext(), Activity_Exit.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_floder);

        ((AdView) this.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        // Two separate interstitials share one unit id but have different listeners; each is
        // loaded on its own.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        Toast toast = Toast.makeText(getApplicationContext(), "please wait ad loading...", 100);
        toast.show();
        this.interstitialAd.setAdListener(new FolderAdListener(List_Folder.this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.google_full_id));
        mInterstitialAd.setAdListener(new FolderVideoAdListener(List_Folder.this));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());

        videoButton = (ImageView) findViewById(R.id.imgVideo);
        setting = (ImageView) findViewById(R.id.setting);

        this.instance = this;

        this.source = this;
        myLayout = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The editor view is inflated once and kept in a field so it can be reused.
        dialogView = myLayout.inflate(R.layout.create_folder_editor, null);

        videoButton.setOnClickListener(new VideoButtonClickListener(this));

        setting.setOnClickListener(new SettingButtonClickListener(this));

        // mkdirs creates every missing parent in the path and does nothing if the folder exists;
        // its result is ignored.
        File imagevideoDir = new File("/sdcard/.123564643247375379/Private Photos/.Themes");
        imagevideoDir.mkdirs();

        folderGrid = (GridView) findViewById(R.id.gridview);
        folderGrid.setAdapter(new FolderListAdapter(this, getApplicationContext()));

        folderGrid.setOnItemClickListener(new FolderItemClickListener(this));

        // Assigned before the load tasks start below, which matters because the helpers those
        // tasks can reach read context.
        context = this;
        // Must come before any displayImage call; uses the library's default configuration.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // Display options for the loaded app icons
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.exit_sample_loading);
        builder.showImageForEmptyUri(R.drawable.exit_sample_loading);
        builder.showImageOnFail(R.drawable.exit_sample_loading);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, which halves the
        // memory used by cached icons.
        displayOptions = builder.bitmapConfig(Bitmap.Config.RGB_565).build();

        ConnectivityManager con_man = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = con_man.getActiveNetworkInfo();
        // True only when an active network exists and is connected; a null NetworkInfo (no
        // network) stops the check before any method is called on it.
        boolean is_con = (activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting() &&
                con_man.getActiveNetworkInfo().isAvailable() &&
                con_man.getActiveNetworkInfo().isConnected());
        if (is_con) {
            // The load tasks run only when online; offline, no app lists are fetched.
            new RandomSingleLoadTask(this, (byte) 0).execute();
            new RandomPairLoadTask(this, (byte) 0).execute();
        }
    }
}
