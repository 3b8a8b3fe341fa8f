/*
 * Builds the home screen: a navigation drawer with store, share, rate, feedback and privacy items,
 * and a one-column list of eight menu cards that each open a study screen. onCreate runs its steps
 * in a fixed order. It inflates the layout and loads the title and subtitle string arrays. It then
 * wires the drawer, requests storage or media permission through Dexter, builds the card list,
 * calls CommonApiCall.getFirebaseCall and shows a banner ad. HomeMenuAdapter reports card taps
 * back here, and the tapped title is matched against the title array to pick the next screen.
 */
package com.qualetia.aiimsphysics.HomeModule.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.HomeModule.Adapter.HomeMenuAdapter;
import com.qualetia.aiimsphysics.HomeModule.Model.MenuModel;
import com.qualetia.aiimsphysics.MockTestModule.Activity.ChapterListActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.Activity.Common_Activity;
import com.qualetia.aiimsphysics.ResultModule.Activity.ResultHistoryActivity;
import com.qualetia.aiimsphysics.SpeedTestModule.Activity.SpeedTestActivity;
import com.qualetia.aiimsphysics.Util.CommonApiCall;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.databinding.ActivityMainHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {
    /**
     * Self reference used as the Context and Activity for intents, Dexter and helper calls,
     * including inside the lambdas and the anonymous listener.
     */
    HomeActivity context = this;
    ActivityMainHomeBinding binding;
    /**
     * Filled once by menuList() and handed by reference to the adapter, so it is complete before
     * the adapter is set.
     */
    ArrayList<MenuModel.Data> menuList = new ArrayList<>();
    /**
     * Loaded in onCreate before menuList() runs, which reads at least eight entries from this
     * array and mmSubTitle; the click handler also matches card titles against it.
     */
    String[] mmTitle;
    String[] mmSubTitle;
    HomeMenuAdapter adapter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first back press always shows the toast.
     */
    private long timeBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later step reaches its views through binding.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_main_home);
        binding.toolbarMain.tvTitle.setText("Home");
        mmTitle = getResources().getStringArray(R.array.menuTitle);
        mmSubTitle = getResources().getStringArray(R.array.menuSubTitle);

        // The toggle keeps the drawer indicator in step with the drawer; syncState applies the
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.toolbarMain.ivNavigationDrawer.setOnClickListener(view -> {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        onCLickListener();
        permissionGranted();
        menuList();
        CommonApiCall.getFirebaseCall(context);
        setAds();
    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    private void onCLickListener() {
        binding.drawer.llStore.setOnClickListener(view -> {
            try {
                // Restricting the intent to the Play Store app package makes startActivity throw
                // ActivityNotFoundException when that app is missing, which drops into the
                // web-page fallback.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });

        binding.drawer.llShare.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + getString(R.string.app_name));
            // The download link is built from getPackageName(), so it follows the build's
            // application id.
            intent.putExtra(Intent.EXTRA_TEXT, "Click on link to download app: " + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("text/plain");
            startActivity(intent);
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });

        binding.drawer.llRate.setOnClickListener(view -> {
            try {
                // No package is set here, unlike the store item, so any app that handles market
                // links may open it; the browser fallback runs only when none exists.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });

        binding.drawer.llFeedBack.setOnClickListener(view -> {
            Utils.composeEmail(context, "feedback@mail.example", "Feedback: " + getString(R.string.app_name));
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });
        binding.drawer.llprivacy.setOnClickListener(view -> {
            Utils.viewDetailsUrl(context, "https://privacy.example/home");
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });
    }


    private void menuList() {
        // Icons and background colour resources are matched by index to mmTitle and mmSubTitle, so
        // all four must keep the same order. The title and subtitle arrays need at least as many
        // entries as this one, or the loop throws ArrayIndexOutOfBoundsException.
        int[] Menuimg = {R.drawable.ic_card0,
                R.drawable.ic_card1,
                R.drawable.ic_card2,
                R.drawable.ic_card3,
                R.drawable.ic_card4,
                R.drawable.ic_card5,
                R.drawable.ic_card6,
                R.drawable.ic_card7,};

        int[] back = {R.color.background0,
                R.color.background1,
                R.color.background2,
                R.color.background3,
                R.color.background4,
                R.color.background5,
                R.color.background6,
                R.color.background7};

        // Each pass builds one card; for example, i = 3 takes mmTitle[3], mmSubTitle[3], ic_card3
        // and background3.
        for (int i = 0; i < Menuimg.length; i++) {
            MenuModel.Data data = new MenuModel.Data();
            data.MenuTitle = mmTitle[i];
            data.MenuDescription = mmSubTitle[i];
            data.MenuImage = Menuimg[i];
            data.Color = back[i];
            menuList.add(data);
        }

        // A span count of 1 lays the cards out as a single column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        binding.rvHomeMenu.setLayoutManager(mLayoutManager);
        adapter = new HomeMenuAdapter(context, menuList, (data, position, type) -> {
            // Only clicks tagged "Menu" are handled; the adapter sends that tag for every card
            // tap.
            if (type.equalsIgnoreCase("Menu")) {
                // Cards are matched by title, ignoring case, not by position, so if two titles
                // were equal the first matching branch would win. Titles 0, 2 and 4 open
                // ChapterListActivity and titles 5 to 7 open Common_Activity, each passing the
                // matched title as the "fragment" extra. Titles 1 and 3 open their own screens
                // with no extra.
                if (data.MenuTitle.equalsIgnoreCase(mmTitle[0])) {
                    Intent intent = new Intent(context, ChapterListActivity.class);
                    intent.putExtra("fragment", mmTitle[0]);
                    startActivity(intent);
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[1])) {
                    startActivity(new Intent(context, SpeedTestActivity.class));
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[2])) {
                    Intent intent = new Intent(context, ChapterListActivity.class);
                    intent.putExtra("fragment", mmTitle[2]);
                    startActivity(intent);
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[3])) {
                    startActivity(new Intent(context, ResultHistoryActivity.class));
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[4])) {
                    Intent intent = new Intent(context, ChapterListActivity.class);
                    intent.putExtra("fragment", mmTitle[4]);
                    startActivity(intent);
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[5])) {
                    Intent intent = new Intent(context, Common_Activity.class);
                    intent.putExtra("fragment", mmTitle[5]);
                    startActivity(intent);
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[6])) {
                    Intent intent = new Intent(context, Common_Activity.class);
                    intent.putExtra("fragment", mmTitle[6]);
                    startActivity(intent);
                } else if (data.MenuTitle.equalsIgnoreCase(mmTitle[7])) {
                    Intent intent = new Intent(context, Common_Activity.class);
                    intent.putExtra("fragment", mmTitle[7]);
                    startActivity(intent);
                }
            }
        });
        binding.rvHomeMenu.setAdapter(adapter);
    }

    public void permissionGranted() {
        String[] PERMISSIONS_REQUIRED;
        // Picks permissions by API level: 33 and up asks only READ_MEDIA_IMAGES, 30 to 32 (above
        // Q, which is 29) asks READ_EXTERNAL_STORAGE, and 29 and below asks for both read and
        // write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_REQUIRED = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            PERMISSIONS_REQUIRED = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            PERMISSIONS_REQUIRED = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        Dexter.withActivity(context)
                .withPermissions(PERMISSIONS_REQUIRED)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The "permission" preference becomes true only when every requested
                        // permission is granted. It becomes false when any is permanently denied,
                        // which also opens the settings dialog. A plain denial without the
                        // permanent flag leaves the stored value unchanged.
                        if (report.areAllPermissionsGranted()) {
                            PreferenceHelper.putBoolean("permission", true);
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            PreferenceHelper.putBoolean("permission", false);
                            Utils.showSettingsDialog(context);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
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

    @Override
    public void onBackPressed() {

        // An open drawer consumes the back press without touching the exit timer.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Two-press exit: with a first press at t = 10000 ms, a second press at 11500 ms (gap
            // 1500, not over 2000) leaves the app. A second press at 12500 ms (gap 2500) only
            // shows the toast again and resets timeBack.
            if (System.currentTimeMillis() - timeBack > 2000) {
                timeBack = System.currentTimeMillis();
                Toast.makeText(context, "Press Back Again to Exit", Toast.LENGTH_SHORT).show();
            } else {
                // Leaving sends the user to the launcher, finishes every activity in this task's
                // affinity, then ends the process with System.exit(0).
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                System.exit(0);
            }


        }
    }

}
