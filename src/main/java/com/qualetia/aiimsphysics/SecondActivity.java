/*
 * Shows one section of a bundled PDF asset, chosen by the integer extra "selectedId", and
 * remembers the page last read in each section. onCreate maps the id to a page range and loads
 * only those pages into the PDF view. It also listens to the "AdNetwork" database node, where each
 * added child supplies ad unit ids and picks a Google or a Facebook banner. onPageChanged keeps
 * the title in step with the page, onStop saves the page to preferences, and the menu offers
 * fullscreen mode and jump-to-page. Ad views and the database listener are released in onDestroy.
 */
package com.qualetia.aiimsphysics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

import java.io.Serializable;

/**
 * Registered as the PDF view's page-change listener in onCreate, so onPageChanged runs as the
 * reader moves through pages.
 */
public class SecondActivity extends AppCompatActivity implements OnPageChangeListener {
    /**
     * Set by the fullscreen menu item and cleared by the back button, for this instance only.
     */
    public boolean isFullscreen;
    private final String TAG = SecondActivity.class.getSimpleName();
    PDFView book;
    Button btn_hint;
    AdRequest adRequest;
    Serializable selectedBook;
    /**
     * Holds the same id as selectedBook, cast to Integer, and forms the suffix of the preference
     * key, so each section keeps its own saved page, e.g. key retrievedPage3 for id 3.
     */
    Integer pageTrack = 0;
    /**
     * An index into the loaded page list, not into the whole PDF; seeded from the saved page
     * before loading and updated by onPageChanged.
     */
    private int pageNumber = 0;
    private AdView adView;
    private com.facebook.ads.AdView fbAdView;
    private int savedPage;
    final Context context = this;

    /**
     * Filled by VideoChild.onChildAdded from the database record; prepareGBanner and
     * prepareFbBanner read them, so banners are built only after a child has arrived.
     */
    public String FullscreenId, BannerId, SdkId, FbFullscreenId, FbBannerId, isGAds;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ChildEventListener childEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        FirebaseApp.initializeApp(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdNetwork");
        // The returned listener is kept so onDestroy can detach it; onChildAdded fires once for
        // each existing child of the node and again for each one added later.
        childEventListener = databaseReference.addChildEventListener(new VideoChild());

        int f, l;
        // getPreferences gives a file private to this activity, shared by onCreate and onStop.
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        selectedBook = getIntent().getSerializableExtra("selectedId");
        // The cast assumes the extra holds an Integer; any other Serializable type throws
        // ClassCastException here.
        pageTrack = (Integer) selectedBook;
        // The default 0 opens a section that has never been saved on its first loaded page.
        savedPage = sharedPref.getInt("retrievedPage" + pageTrack, 0);
        pageNumber = savedPage;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Page range [f, l) of the PDF shown for the selected entry
        if (selectedBook.equals(0)) {
            f = 0;
            l = 1;
        } else if (selectedBook.equals(1)) {
            f = 1;
            l = 11;
        } else if (selectedBook.equals(2)) {
            f = 21;
            l = 24;
        } else if (selectedBook.equals(3)) {
            f = 27;
            l = 29;
        } else if (selectedBook.equals(4)) {
            f = 31;
            l = 34;
        } else if (selectedBook.equals(5)) {
            f = 37;
            l = 42;
        } else if (selectedBook.equals(6)) {
            f = 47;
            l = 51;
        } else if (selectedBook.equals(7)) {
            f = 55;
            l = 60;
        } else if (selectedBook.equals(8)) {
            f = 65;
            l = 70;
        } else if (selectedBook.equals(9)) {
            f = 74;
            l = 76;
        } else if (selectedBook.equals(10)) {
            f = 78;
            l = 82;
        } else if (selectedBook.equals(11)) {
            f = 86;
            l = 91;
        } else if (selectedBook.equals(12)) {
            f = 95;
            l = 99;
        } else if (selectedBook.equals(13)) {
            f = 102;
            l = 105;
        } else if (selectedBook.equals(14)) {
            f = 108;
            l = 113;
        } else if (selectedBook.equals(15)) {
            f = 118;
            l = 122;
        } else if (selectedBook.equals(16)) {
            f = 127;
            l = 131;
        } else if (selectedBook.equals(17)) {
            f = 135;
            l = 139;
        } else if (selectedBook.equals(18)) {
            f = 144;
            l = 149;
        } else if (selectedBook.equals(19)) {
            f = 155;
            l = 161;
        } else if (selectedBook.equals(20)) {
            f = 166;
            l = 169;
        } else if (selectedBook.equals(21)) {
            f = 172;
            l = 176;
        } else if (selectedBook.equals(22)) {
            f = 179;
            l = 183;
        } else if (selectedBook.equals(23)) {
            f = 187;
            l = 189;
        } else if (selectedBook.equals(24)) {
            f = 191;
            l = 198;
        } else if (selectedBook.equals(25)) {
            f = 206;
            l = 211;
        } else if (selectedBook.equals(26)) {
            f = 215;
            l = 219;
        } else if (selectedBook.equals(27)) {
            f = 223;
            l = 227;
        } else if (selectedBook.equals(28)) {
            f = 231;
            l = 238;
        } else if (selectedBook.equals(29)) {
            f = 244;
            l = 251;
        } else if (selectedBook.equals(30)) {
            f = 257;
            l = 259;
        } else {
            // Ids outside 0 to 30 give f = l = 0, so pages becomes a zero-length array.
            f = 0;
            l = 0;
        }

        // The array has l - f entries. For id 2 that is 24 - 21 = 3, and the loop fills it with
        // 21, 22 and 23.
        int[] pages = new int[l - f];
        int j = 0;

        for (int i = f; i < l; i++) {
            pages[j] = i;
            j++;
        }

        book = findViewById(R.id.pdfBook);
        // pages() restricts the view to the listed document pages, so defaultPage and every later
        // page number index into that list. For id 2, index 0 shows PDF page 21. Night mode
        // follows the stored isNight flag and defaults to false.
        book.fromAsset("aimphy.pdf")
                .defaultPage(pageNumber)
                .onPageChange(this)
                .password("aimphytechrk")
                .pages(pages)
                .nightMode(PreferenceHelper.getBoolean("isNight", false))
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();

        // Id 0 hides the hint button. Every other id opens Answers with the same selectedId extra.
        if (selectedBook.equals(0)) {
            btn_hint = findViewById(R.id.hint);
            btn_hint.setVisibility(View.GONE);
        } else {
            btn_hint = findViewById(R.id.hint);
            btn_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SecondActivity.this, Answers.class);
                    intent.putExtra("selectedId", selectedBook);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based within the loaded range, so the title adds one: the third of five
        // loaded pages reads Page 3/5.
        pageNumber = page;
        Integer selected = (Integer) selectedBook;

        if (selected == 0) {
            setTitle(String.format("%s, Page %s/%s", "Syllabus & Trend Analysis", page + 1, pageCount));
        } else if (selected == 1) {
            setTitle(String.format("%s, Page %s/%s", "PAPER-2019", page + 1, pageCount));
        } else {
            // Ids from 2 upward are titled with the id minus one, so id 2 shows Chapter_1.
            setTitle(String.format("%s, Page %s/%s", "Chapter_" + (selected - 1), page + 1, pageCount));
        }
    }

    /**
     * Only onChildAdded acts. Changes, removals and moves of children are ignored, and each added
     * child builds one more banner.
     */
    private class VideoChild implements ChildEventListener {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {

            // Maps the snapshot onto Model and copies its ad ids into the activity fields before a
            // banner is built.
            Model value = dataSnapshot.getValue(Model.class);
            SdkId = value.getGsdkID();
            BannerId = value.getGbannerID();
            FullscreenId = value.getGfsID();
            FbBannerId = value.getFbbannerID();
            FbFullscreenId = value.getFbfsID();
            String isGAds = value.getIsGAds();

            // Only the exact string "true" chooses the Google banner. null or any other value,
            // e.g. "TRUE", leads to the Facebook banner.
            if(isGAds != null && isGAds.equals("true")){
                prepareGBanner();
            } else {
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

    private void prepareGBanner() {

        MobileAds.initialize(SecondActivity.this, SdkId.toString());
        final AdView mAdView = new AdView(this);
        // Kept in the field so onPause, onResume and onDestroy can pass the lifecycle on to the
        // Google banner.
        adView = mAdView;
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BannerId);
        AdRequest adRequest = new AdRequest.Builder().build();

        if(mAdView.getAdSize() != null || mAdView.getAdUnitId() != null){
            mAdView.loadAd(adRequest);
        }

        mAdView.setAdListener(new AdListener() {
            // The container is shown and the banner added only once loading succeeds. Then the PDF
            // view gets a 140-pixel bottom margin, and requestLayout applies it.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                findViewById(R.id.ad_View).setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.ad_View)).addView(mAdView);
                PDFView view = findViewById(R.id.pdfBook);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 140);
                view.requestLayout();
            }

        // A failed load leaves the container hidden and the PDF margins unchanged.
        @Override
        public void onAdFailedToLoad(int errorCode) {

        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClosed() {
        }

    });
    }


    /**
     * Builds a Facebook banner with the database id and adds it to the fb_banner container only
     * when it loads. On error nothing is added and the layout stays as it was.
     */
    private void prepareFbBanner() {

        final LinearLayout adContainer = findViewById(R.id.fb_banner);
        fbAdView = new com.facebook.ads.AdView(SecondActivity.this, FbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.addView(fbAdView);
                PDFView view = findViewById(R.id.pdfBook);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 140);
                view.requestLayout();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading starts after the listener is attached, so either onAdLoaded or onError reports
        // the outcome.
        fbAdView.loadAd();

    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // getCurrentPage returns an index within the loaded range, the same kind of value
        // defaultPage takes in onCreate, so reopening this section returns to it. apply writes in
        // the background without blocking.
        savedPage = book.getCurrentPage();
        editor.putInt("retrievedPage" + pageTrack, savedPage);
        editor.apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_second, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // There is no return after finish, so the switch below still runs and the call ends in
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        switch (item.getItemId()) {
            // Hides the action bar until onBackPressed shows it again.
            case R.id.fullscreen_mode: {
                getSupportActionBar().hide();
                isFullscreen = true;
            }
            break;

            case R.id.jump: {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                // Inflated with no parent because the dialog supplies its own container.
                final View mView = layoutInflaterAndroid.inflate(R.layout.jumpto_input_dialog_box, null);
                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
                alertDialogBuilderUserInput.setView(mView);

                alertDialogBuilderUserInput
                        .setCancelable(false)
                        .setPositiveButton("JUMP", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogBox, int id) {

                                Integer pageNumber;
                                EditText userInputDialogEditText = mView.findViewById(R.id.userInputDialog);
                                String usertext = userInputDialogEditText.getText().toString();
                                // Empty input does nothing, and the dialog closes as the positive
                                // button is handled.
                                if (usertext == null || usertext.isEmpty()) {
                                } else {
                                    // Text that is no int, such as a number too large, leaves the
                                    // page as it is. Input is one-based, so typing 5 jumps to index
                                    // 4.
                                    try {
                                        pageNumber = Integer.valueOf(usertext);
                                        pageNumber = pageNumber - 1;
                                        // The index is within the loaded range, so 1 means the
                                        // first page of this section. The true argument animates
                                        // the move.
                                        book.jumpTo(pageNumber, true);
                                    } catch (NumberFormatException ignored) {
                                    }
                                }

                            }
                        })

                        .setNegativeButton("CANCEL",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogBox, int id) {
                                        // cancel closes the dialog without touching the PDF view.
                                        dialogBox.cancel();
                                    }
                                });

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the Google banner is paused and resumed; the Facebook view is only destroyed, in
        // onDestroy.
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

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Detaching here stops database callbacks from building banners for an activity that is
        // gone.
        databaseReference.removeEventListener(childEventListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // The first back press in fullscreen only brings the action bar back; the next one
        // finishes the activity.
        if (isFullscreen) {
            isFullscreen = false;
            getSupportActionBar().show();
        } else {
            super.finish();
        }
    }

}
