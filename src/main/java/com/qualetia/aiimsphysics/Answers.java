/*
 * Shows one chapter's range of pages from a password-protected PDF asset, chosen by an Integer id
 * passed in the intent, and remembers the last page read for each id. onCreate maps the id to a
 * page range, restores that id's saved page and loads the viewer; onStop writes the current page
 * back under the same per-id key. It also listens to the "AdNetwork" node in Firebase Realtime
 * Database, and each child that arrives fills the ad id fields and builds either a Google or a
 * Facebook banner below the PDF. The options menu offers a fullscreen mode, which the back button
 * leaves before it closes the screen, and a jump-to-page dialog.
 */
package com.qualetia.aiimsphysics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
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

import java.io.Serializable;

public class Answers extends AppCompatActivity implements OnPageChangeListener {

    private final String TAG = HomeActivity.class.getSimpleName();

    PDFView hint;
    public boolean isFullscreen;
    /**
     * Holds the intent's id and is used as the suffix of the preferences key, so each id keeps its
     * own saved page.
     */
    Integer pageTrack=0;
    /**
     * Page read from preferences in onCreate and written back from the viewer in onStop.
     */
    private int savedPage;
    /**
     * Updated by onPageChanged; its value at load time is passed to the viewer as the starting
     * page.
     */
    private int pageNumber = 0;


    AdRequest adRequest;
    /**
     * Filled by VideoChild.onChildAdded from Firebase; they stay null until a child arrives, and
     * the banner methods run only after they are set.
     */
    public String SdkId, BannerId, FullscreenId, FbAppId, FbBannerId, FbFullscreenId;

    Serializable selectedBook;
    /**
     * Alias of the activity, used to build the jump dialog from inside the menu handler.
     */
    final Context context = this;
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
        // addChildEventListener returns the listener it was given; keeping it lets onDestroy
        // detach it.
        childEventListener = databaseReference.addChildEventListener(new VideoChild());

        // getPreferences uses a file private to this activity class, so these keys do not collide
        // with those of other screens that use the same key names.
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);

        selectedBook=getIntent().getSerializableExtra("selectedId");
        // Precondition: the "selectedId" extra must be an Integer, or this cast fails.
        pageTrack= (Integer) selectedBook;
        // Per-id key, e.g. id 3 reads "retrievedPage3"; with nothing saved yet the viewer starts
        // at 0.
        savedPage = prefs.getInt("retrievedPage"+pageTrack, 0);
        pageNumber = savedPage;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //pdf from asset
        int setPageStart=0; int setPageEnd=0;
        // Start is inclusive and end exclusive, both zero-based document page indexes; id 0 and
        // any id not listed leave both at 0.
        if(selectedBook.equals(0)){setPageStart=0; setPageEnd=0;}
        else if (selectedBook.equals(1)){setPageStart=11; setPageEnd=21;}
        else if (selectedBook.equals(2)){setPageStart=24; setPageEnd=27;}
        else if(selectedBook.equals(3)){setPageStart=29; setPageEnd=31;}
        else if (selectedBook.equals(4)){setPageStart=34; setPageEnd=37;}
        else if (selectedBook.equals(5)){setPageStart=42; setPageEnd=47;}
        else if (selectedBook.equals(6)){setPageStart=51; setPageEnd=55;}
        else if(selectedBook.equals(7)){setPageStart=60; setPageEnd=65;}
        else if(selectedBook.equals(8)){setPageStart=70; setPageEnd=74;}
        else if(selectedBook.equals(9)){setPageStart=76; setPageEnd=78;}
        else if (selectedBook.equals(10)){setPageStart=82; setPageEnd=86;}
        else if (selectedBook.equals(11)){setPageStart=91; setPageEnd=95;}
        else if(selectedBook.equals(12)){setPageStart=99; setPageEnd=102;}
        else if(selectedBook.equals(13)){setPageStart=105; setPageEnd=108;}
        else if (selectedBook.equals(14)){setPageStart=113; setPageEnd=118;}
        else if (selectedBook.equals(15)){setPageStart=122; setPageEnd=127;}
        else if(selectedBook.equals(16)){setPageStart=131; setPageEnd=135;}
        else if(selectedBook.equals(17)){setPageStart=139; setPageEnd=144;}
        else if(selectedBook.equals(18)){setPageStart=149; setPageEnd=155;}
        else if(selectedBook.equals(19)){setPageStart=161; setPageEnd=166;}
        else if(selectedBook.equals(20)){setPageStart=169; setPageEnd=172;}
        else if(selectedBook.equals(21)){setPageStart=176; setPageEnd=179;}
        else if(selectedBook.equals(22)){setPageStart=183; setPageEnd=187;}
        else if(selectedBook.equals(23)){setPageStart=189; setPageEnd=191;}
        else if(selectedBook.equals(24)){setPageStart=198; setPageEnd=206;}
        else if(selectedBook.equals(25)){setPageStart=211; setPageEnd=215;}
        else if(selectedBook.equals(26)){setPageStart=219; setPageEnd=223;}
        else if(selectedBook.equals(27)){setPageStart=227; setPageEnd=231;}
        else if(selectedBook.equals(28)){setPageStart=238; setPageEnd=244;}
        else if(selectedBook.equals(29)){setPageStart=251; setPageEnd=257;}
        else if(selectedBook.equals(30)){setPageStart=259; setPageEnd=261;}


        // Length is end minus start: id 1 gives 21 - 11 = 10 entries, pages 11 through 20; id 0
        // gives an empty array.
        int[] pagesSelected = new int[setPageEnd-setPageStart];
        int j=0;
        for (int i=setPageStart; i<setPageEnd; i++){
            pagesSelected[j]= i;
            j++;
        }

        hint = findViewById(R.id.pdfHint);
        // pages() limits the viewer to the selected document pages, so positions seen by
        // defaultPage, onPageChanged and getCurrentPage count within this subset. Night mode
        // follows the stored "isNight" flag, off by default.
        hint.fromAsset("aimphy.pdf")
                .defaultPage(pageNumber)
                .onPageChange(this)
                .password("aimphytechrk")
                .pages(pagesSelected)
                .nightMode(PreferenceHelper.getBoolean("isNight", false))
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The viewer reports zero-based pages, so the title adds 1: page 0 of 10 shows
        // "Explanations, Page 1/10".
        pageNumber = page;
        setTitle(String.format("%s, Page %s/%s", "Explanations", page + 1, pageCount));
    }

    /**
     * Creates the Google banner from SdkId and BannerId and starts loading it; the view joins the
     * layout only when onAdLoaded fires. Storing it in adView lets the lifecycle methods pause,
     * resume and destroy it.
     */
    private void prepareGBanner() {
        //initialize
        MobileAds.initialize(this, SdkId);

        final AdView mAdView = new AdView(this);
        adView = mAdView;
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        if(mAdView.getAdSize() != null || mAdView.getAdUnitId() != null){
            mAdView.loadAd(adRequest);
        }

        // Only onAdLoaded acts; on failure ad_View and the PDF margin stay as they were.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                findViewById(R.id.ad_View).setVisibility(View.VISIBLE);
                ((LinearLayout)findViewById(R.id.ad_View)).addView(mAdView);
                // setMargins takes pixels; requestLayout is needed for the changed layout params
                // to take effect.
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
     * Builds a Facebook banner of height 50 from FbBannerId and adds it to fb_banner once it
     * loads; load errors are ignored.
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
        // Runs each time the screen leaves the foreground. The saved page becomes the starting
        // page of the next onCreate for the same id; apply writes to disk in the background.
        super.onStop();

        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        savedPage = hint.getCurrentPage();
        editor.putInt("retrievedPage"+pageTrack, savedPage);
        editor.apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_second supplies the fullscreen_mode and jump items handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_second, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After finish() the item still goes through the switch, hits default and reaches super.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        switch (item.getItemId()) {
            case R.id.fullscreen_mode:
                // Hide the action bar for fullscreen reading
                getSupportActionBar().hide();
                // Each instance of this screen has its own flag. onBackPressed reads it.
                isFullscreen=true;
                break;

            case R.id.jump:
                //call popup for jump to page
                LayoutInflater li = LayoutInflater.from(context);
                // Inflated with no parent because the dialog attaches the view itself via setView.
                final View mView = li.inflate(R.layout.jumpto_input_dialog_box, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set the dialog layout to alertdialog builder
                alertDialogBuilder.setView(mView);

                // set dialog message
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("JUMP",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        EditText userInputDialog = mView.findViewById(R.id.userInputDialog);
                                        String userinput = userInputDialog.getText().toString();
                                        // Empty input does nothing.
                                        if((userinput != null) && (!userinput.isEmpty())) {
                                            // The user types a one-based page number and jumpTo
                                            // takes a zero-based position, so typing 5 jumps to
                                            // position 4.
                                            // Text that is no int, such as a number too large,
                                            // leaves the page as it is.
                                            try {
                                                Integer userpage = Integer.valueOf(userinput);
                                                userpage = userpage - 1;
                                                hint.jumpTo(userpage);
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        // Closes the dialog without moving the viewer.
                                        dialog.cancel();
                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the Google banner has pause and resume calls; the Facebook view is only destroyed.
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
        // Detaching stops further children from creating banners for an activity that is gone.
        databaseReference.removeEventListener(childEventListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // First back press in fullscreen restores the action bar and keeps the screen open; a
        // later press finishes it.
        if(isFullscreen){
            isFullscreen=false;
            getSupportActionBar().show();
        }
        else super.finish();
    }

    /**
     * Handles children of "AdNetwork". Firebase calls onChildAdded once for each existing child
     * when the listener attaches and again for each child added later; each call prepares one
     * banner. The other callbacks do nothing.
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
            // Only the exact string "true" selects Google; null or any other value selects
            // Facebook.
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
