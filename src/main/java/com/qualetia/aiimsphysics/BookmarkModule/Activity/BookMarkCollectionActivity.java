/*
 * Bookmarks screen: three tabs (Mock Test, Speed Test, MCQs With Solution) in a ViewPager, a
 * banner ad, and an interstitial on every third tab selection. The title comes from the "type"
 * extra, or is "Bookmarks" when there are no extras. sendData bundles the chapter name, the
 * chapter number and the tab labels for other code to read.
 */
package com.qualetia.aiimsphysics.BookmarkModule.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.BookmarkModule.Fragment.MockTestFragment;
import com.qualetia.aiimsphysics.BookmarkModule.Fragment.QuickReadingFragment;
import com.qualetia.aiimsphysics.BookmarkModule.Fragment.SpeedTestFragment;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Adapter.TabAdapter;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.databinding.ActivityBookMarkCollectionBinding;

public class BookMarkCollectionActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {
    /**
     * Self-reference used by the listeners and lambdas below.
     */
    BookMarkCollectionActivity context = BookMarkCollectionActivity.this;
    ActivityBookMarkCollectionBinding binding;
    String chapName = "", type = "";
    /**
     * isClick counts tab selections for the interstitial rule; chapNo starts at 1 but is
     * overwritten when extras exist.
     */
    int chapNo = 1, isClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setAds and setupView, which use its views.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_book_mark_collection);
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        onClick();
        setAds();
        setupView();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            type = b.getString("type", "");
            chapName = b.getString("chapName", "");
            // A bundle without "chapNo" yields 0, not the field's initial 1.
            chapNo = b.getInt("chapNo", 0);
            binding.toolbar.tvTitle.setText(type);
        } else {
            binding.toolbar.tvTitle.setText("Bookmarks");
        }
        // Runs after setupView has set the adapter, so the tabs take their titles from it.
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    public Bundle sendData() {
        Bundle bundle = new Bundle();
        bundle.putString("chapName", chapName);
        bundle.putInt("chapNo", chapNo);
        bundle.putString("MCQsWithSolution", "MCQs With Solution");
        bundle.putString("MockTest", "Mock Test");
        bundle.putString("SpeedTest", "Speed Test");
        return bundle;
    }

    private void setupView() {
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new MockTestFragment(), "Mock Test");
        tabAdapter.addFragment(new SpeedTestFragment(), "Speed Test");
        tabAdapter.addFragment(new QuickReadingFragment(), "MCQs With Solution");
        binding.viewpager.setAdapter(tabAdapter);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selections 3, 6, 9 and so on give isClick % 3 == 0 and request an interstitial.
                isClick++;
                if ((isClick % 3) == 0) {
                    // The empty callback leaves nothing to resume after the ad.
                    AdsUtils.getInstance(context).loadAdmobInterstitial(context, () -> {
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onClick() {
        // The toolbar's back icon behaves the same as the system back button.
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPositiveClick(int from) {

    }

    @Override
    public void onNegativeClick(int from) {

    }

    @Override
    public void onNeutralClick(int from) {

    }
}
