/*
 * Lists the entries of a ".nomedia" path on external storage in a list view with video thumbnails.
 * onCreate collects the full path of each entry into filePaths and hands it to
 * VideoThumbnailAdapter. Item clicks and long clicks go to separate listeners. showConfirmDialog
 * builds an OK/Cancel dialog whose OK listener carries the list position. Back shows the
 * interstitial if it has loaded, otherwise it returns to Videohidden_activity.
 */
package com.jalbevik.globle.gallery.lock.collage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Video.Thumbnails;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class ListviewActivity extends Activity {
    File fileArray[];
    File files[];
    String fileNameArray[];
    ListView listView;
    /**
     * Entry names in listing order; filePaths holds the matching full paths and is what the
     * adapter displays.
     */
    ArrayList fileNames = new ArrayList();
    String emptyText = null;
    TextView hiddenText;
    ArrayList filePaths = new ArrayList();

    VideoThumbnailAdapter adapter;
    Context context;
    ImageView backButton;
    String externalPath;
    File nomedia;
    InterstitialAd interstitialAd;

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    public static Bitmap getVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, Thumbnails.MINI_KIND);
    }
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_listview);

       ((AdView) this.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
      this.interstitialAd = new InterstitialAd(this);
       this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
       this.interstitialAd.setAdListener(new InterstitialAdListener(ListviewActivity.this));
       this.interstitialAd.loadAd(new AdRequest.Builder().build());


        backButton = (ImageView) findViewById(R.id.back);
        listView = (ListView) findViewById(R.id.gridView1);
        hiddenText = (TextView)findViewById(R.id.txtHidden);
        externalPath = Environment.getExternalStorageDirectory().toString();
        // Points at ".nomedia" directly under the external storage root and treats it as a
        // directory.
        nomedia = new File( externalPath + "/" + ".nomedia");
        // length() is 0 when the path does not exist, so the hidden text is shown in that case.
        long s = nomedia.length();
        if(s == 0){
            hiddenText.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(new OpenHiddenClickListener(this));



        // listFiles returns null when the path is not a readable directory; files.length then
        // throws and the catch below leaves both lists empty, so the adapter shows nothing.
        files = nomedia.listFiles();
        try{
            if(files.length>0){
                for(File fileName: files) {
                    String c = fileName.getName();

                    fileNames.add(c);
                }
                fileNameArray = nomedia.list();
                // The directory is listed again on each pass and the i-th path is appended, so
                // three entries give three paths in listing order.
                int a = files.length;
                for (int i=0; i<=a-1; i++)
                {
                fileArray = nomedia.listFiles();
                filePaths.add(fileArray[i].toString());
            }
            }else{
                hiddenText.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        // The adapter is created even when filePaths is empty.
        adapter = new VideoThumbnailAdapter(this,this,filePaths);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RestoreVideoItemClickListener(this));
        listView.setOnItemLongClickListener(new DeleteVideoLongClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // When the ad is loaded only the ad is shown here; otherwise Videohidden_activity is
        // started with CLEAR_TOP so activities above it are removed.
        if(this.interstitialAd.isLoaded()){
            this.interstitialAd.show();
        }else{
            Intent i = new Intent(getApplicationContext(),Videohidden_activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

    }

    /**
     * The builder uses the given context, while button labels come from this activity's resources;
     * OK passes position to the delete listener and Cancel passes the dialog to the listener that
     * dismisses it.
     */
    public final void showConfirmDialog(Context context, String msg, int position) {
        // dialog box
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setButton(getResources().getString(R.string.ok), new DeleteVideoDialogClickListener(this,position));
        alertDialog.setButton2(getResources().getString(R.string.cancel), new DismissDialogClickListener(this, alertDialog));
        alertDialog.setMessage(msg);
        alertDialog.show();
    }
}
