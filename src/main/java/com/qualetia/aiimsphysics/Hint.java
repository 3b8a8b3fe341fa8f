/*
 * Shows a fixed set of five pages from a password-protected PDF asset and remembers the last page
 * read under a single preferences key, so it reopens there. Like Answers, it listens to the
 * "AdNetwork" node of Firebase Realtime Database and, for each child, reads the ad ids and builds
 * a Google or Facebook banner below the PDF. onDestroy releases the banners and detaches the
 * listener. The up button closes the screen.
 */
package com.qualetia.aiimsphysics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

public class Hint extends AppCompatActivity implements OnPageChangeListener {

    private final String TAG = HomeActivity.class.getSimpleName();

    PDFView hint;
    /**
     * Page read from preferences in onCreate and written back from the viewer in onStop.
     */
    private int savedPage;
    /**
     * Updated by onPageChanged; its value at load time is the viewer's starting page.
     */
    private int pageNumber = 0;

    AdRequest adRequest;
    /**
     * Filled by VideoChild.onChildAdded; null until a child arrives.
     */
    public String SdkId, BannerId, FullscreenId, FbAppId, FbBannerId, FbFullscreenId;

    //Firebase
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ChildEventListener childEventListener;

    //Google Banner
    private AdView adView;
    //FB Banner
    private com.facebook.ads.AdView fbAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);


        FirebaseApp.initializeApp(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdNetwork");
        // The returned listener is kept so onDestroy can detach it.
        childEventListener = databaseReference.addChildEventListener(new VideoChild());

        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);

        // One key for every open of this screen, with 0 when nothing is saved. getPreferences uses
        // a file private to this activity class, so it is separate from the keys Answers stores.
        savedPage = prefs.getInt("retrievedPage", 0);
        pageNumber = savedPage;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //pdf from asset

        hint = findViewById(R.id.pdfHint);
        // Zero-based document pages 634 through 638; in the viewer they are positions 0 to 4,
        // which is what defaultPage and the saved page count in.
        hint.fromAsset("cguide.pdf")
                .defaultPage(pageNumber)
                .pages(634,635,636,637,638)
                .password("cmbltechrk")
                .onPageChange(this)
                .nightMode(PreferenceHelper.getBoolean("isNight", false))
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // Page is zero-based, so page 2 of 5 shows "Answers, Page 3/5".
        setTitle(String.format("%s, Page %s/%s", "Answers", page + 1, pageCount));
    }

    /**
     * SdkId must be non-null for toString(); onChildAdded sets it before calling this method. The
     * view is added to the layout only in onAdLoaded.
     */
    private void prepareGBanner() {
        //initialize
        MobileAds.initialize(this, SdkId.toString());

        final AdView mAdView = new AdView(this);
        adView = mAdView;
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        if(mAdView.getAdSize() != null || mAdView.getAdUnitId() != null){
            mAdView.loadAd(adRequest);
        }

        // Only onAdLoaded acts; a failed load leaves the layout unchanged.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                findViewById(R.id.ad_View).setVisibility(View.VISIBLE);
                ((LinearLayout)findViewById(R.id.ad_View)).addView(mAdView);
                // setMargins takes pixels; requestLayout makes the new params take effect.
                PDFView pdfView = findViewById(R.id.pdfHint);
                ViewGroup.MarginLayoutParams pdfViewLayoutParams = (ViewGroup.MarginLayoutParams)pdfView.getLayoutParams();
                pdfViewLayoutParams.setMargins(0, 0, 0, 140);
                pdfView.requestLayout();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }
            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Builds a Facebook banner of height 50 and adds it to fb_banner on load; errors are ignored.
     */
    private void prepareFbBanner(){
        final LinearLayout adContainer = findViewById(R.id.fb_banner);

        fbAdView = new com.facebook.ads.AdView(this, FbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.addView(fbAdView);
                PDFView pdfView = findViewById(R.id.pdfHint);
                ViewGroup.MarginLayoutParams pdfViewLayoutParams = (ViewGroup.MarginLayoutParams)pdfView.getLayoutParams();
                pdfViewLayoutParams.setMargins(0, 0, 0, 140);
                pdfView.requestLayout();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Request an ad
        fbAdView.loadAd();
    }

    @Override
    protected void onStop() {
        // Saves the current viewer position every time the screen leaves the foreground; apply
        // writes in the background.
        super.onStop();

        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        savedPage = hint.getCurrentPage();
        editor.putInt("retrievedPage", savedPage);
        editor.apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; any other item goes straight to super.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the Google banner is paused and resumed; the Facebook view is only destroyed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Detaching stops later children from building banners after the activity is destroyed.
        databaseReference.removeEventListener(childEventListener);
        super.onDestroy();
    }

    /**
     * Firebase calls onChildAdded for each existing child of "AdNetwork" when attached and for
     * each one added later; each call reads that child's ids and prepares one banner. The other
     * callbacks do nothing.
     */
    private class VideoChild implements ChildEventListener {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // Read the ad network ids and pick the banner provider
            Model model = dataSnapshot.getValue(Model.class);
            SdkId = model.getGsdkID();
            BannerId = model.getGbannerID();
            FullscreenId = model.getGfsID();
            FbBannerId= model.getFbbannerID();
            FbFullscreenId= model.getFbfsID();

            String isGads = model.getIsGAds();
            // Only the exact string "true" picks Google; null or anything else picks Facebook.
            if(isGads!=null && isGads.equals("true")){
                prepareGBanner();
            }
            else{
                prepareFbBanner();
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }
}
