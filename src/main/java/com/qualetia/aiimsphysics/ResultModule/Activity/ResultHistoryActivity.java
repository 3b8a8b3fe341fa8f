/*
 * Hosts the result history screen: a toolbar with a visible back arrow and title, a banner ad, and
 * a ViewPager with two tabs for mock and speed test result fragments. onCreate inflates the
 * binding first because onClick, setAds and setupView all reach their views through it. A tab
 * selection counter triggers the interstitial ad call on every third selection, and the dialog
 * listener callbacks are empty.
 */
package com.qualetia.aiimsphysics.ResultModule.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Adapter.TabAdapter;
import com.qualetia.aiimsphysics.ResultModule.Fragment.MockResultFragment;
import com.qualetia.aiimsphysics.ResultModule.Fragment.SpeedResultFragment;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.databinding.ActivityResultHistoryBinding;

public class ResultHistoryActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {
    /**
     * The activity itself, kept as a field so listeners and helpers can be handed it as the
     * Context.
     */
    ResultHistoryActivity context = this;
    ActivityResultHistoryBinding binding;
    /**
     * Counts tab selections since this instance was created; it starts again at 0 whenever the
     * activity is recreated.
     */
    int isClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_result_history);
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Result History");
        onClick();
        setAds();
        setupView();
    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    private void setupView() {
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // Fragments are added in tab order, so index 0 holds the mock results and index 1 the
        // speed results.
        adapter.addFragment(new MockResultFragment(), "Mock Test");
        adapter.addFragment(new SpeedResultFragment(), "Speed Test");
        binding.viewpager.setAdapter(adapter);
        // Linked before the listener is set, so the first tab's initial selection is not counted.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: the first and second selections only count; the third makes isClick 3,
                // and 3 % 3 is 0, so the ad call runs, then again at 6, 9 and so on.
                isClick++;
                // Show an interstitial on every third tab switch
                if (isClick % 3 == 0) {
                    // The completion callback is empty, so nothing else happens after the ad step.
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
        // The toolbar arrow takes the same path as the system back button.
        binding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Required by DialogUtils.AlertDialogListener; this screen opens no dialog, so the callbacks
     * do nothing.
     */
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
