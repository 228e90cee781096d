/*
 * Settings menu: loads a banner and an interstitial ad and shows three titled entries with icons
 * through IconListAdapter. Item clicks go to MenuItemClickListener. Back returns to List_Folder
 * with CLEAR_TOP.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Setting_Activity extends Activity {
    boolean shouldShowAd = true;

    /**
     * menuTitles and menuIcons are matched by index, so both must keep the same length and order.
     */
    String[] menuTitles = new String[]{"Change Password", "Rate Us", "More App"};
    Integer[] menuIcons = new Integer[]{R.drawable.furry_app_change_pass, R.drawable.furry_app_rate_us, R.drawable.furry_app_more_app};

    InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // Clears shouldShowAd, then brings back List_Folder and removes the activities above it.
        shouldShowAd = false;
        Intent i = new Intent(getApplicationContext(), List_Folder.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.horz_scroll_menu);

        ((AdView) this.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        Toast toast = Toast.makeText(getApplicationContext(), "please wait ad loading...", 100);
        toast.show();
        this.interstitialAd.setAdListener(new SettingAdListener(Setting_Activity.this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        // The adapter receives both parallel arrays; entry i shows menuTitles[i] with
        // menuIcons[i].
        IconListAdapter adapter = new IconListAdapter(Setting_Activity.this, menuTitles, menuIcons);

        final ListView lstView = (ListView) findViewById(R.id.list);
        lstView.setAdapter(adapter);
        lstView.setOnItemClickListener(new MenuItemClickListener(this));
    }
}
