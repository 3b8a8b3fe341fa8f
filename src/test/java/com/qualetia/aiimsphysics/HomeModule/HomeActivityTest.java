/*
 * Tests the home screen: its menu cards, the navigation drawer and its links, the
 * storage-permission flow through Dexter, back handling, and how ad ids reach preferences and the
 * banner. home() grants storage before building so the permission check succeeds, then idles so
 * posted work finishes. Robolectric neither lays out nor animates by itself. So the card test
 * measures and lays out the RecyclerView by hand, and settleOpen steps the drawer's scroll.
 */
package com.qualetia.aiimsphysics.HomeModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.ChapterListActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.Activity.Common_Activity;
import com.qualetia.aiimsphysics.ResultModule.Activity.ResultHistoryActivity;
import com.qualetia.aiimsphysics.SpeedTestModule.Activity.SpeedTestActivity;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.Variables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Banner id the tests expect both in preferences after the first home and on the AdView of the
     * next one.
     */
    private static final String BANNER = "ca-app-pub-3940256099942544/6300978111";

    @Before
    public void forgetOtherTestsDexterRequest() {
        // Dexter keeps one request in a static; a test that left one open would block ours.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
    }

    private static HomeActivity home() {
        // Granting before setup lets the permission request resolve as granted, which
        // grantedStoragePermissionIsStored relies on.
        TestSupport.grantStorage();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        return home;
    }

    /** Runs the drawer's slide: Robolectric does not draw, so computeScroll is called here. */
    private static boolean settleOpen(DrawerLayout drawer) {
        // 30 steps of 20 ms give the slide about 600 ms of looper time, and the drawer state after
        // that is returned.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void cardsOpenTheirScreensByTitle() {
        HomeActivity home = home();
        RecyclerView cards = home.findViewById(R.id.rvHomeMenu);
        // A fixed 1080 by 10000 layout binds all eight cards so each position has a view holder.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        // titles, screens, colors and subTitles are parallel: entry i is what card i shows and
        // opens.
        String[] titles = {"Mock Test", "Speed Test", "MCQs With Solution", "Result History",
                "Bookmarks Collection", "Chapter Wise PDF", "Year Wise Papers", "Model Papers"};
        Class<?>[] screens = {ChapterListActivity.class, SpeedTestActivity.class, ChapterListActivity.class,
                ResultHistoryActivity.class, ChapterListActivity.class, Common_Activity.class,
                Common_Activity.class, Common_Activity.class};
        int[] colors = {R.color.background0, R.color.background1, R.color.background2, R.color.background3,
                R.color.background4, R.color.background5, R.color.background6, R.color.background7};
        String[] subTitles = home.getResources().getStringArray(R.array.menuSubTitle);
        assertEquals(8, cards.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.tvMenuTitle)).getText().toString());
            assertEquals(subTitles[i], ((TextView) card.findViewById(R.id.tvMenuSubTitle)).getText().toString());
            // Each card's colour is applied as the background tint of llImgView, so it is read
            // from the tint list's default colour.
            assertEquals(home.getColor(colors[i]), card.findViewById(R.id.llImgView).getBackgroundTintList().getDefaultColor());
            card.findViewById(R.id.llMenu).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the intent from
            // its own click.
            Intent sent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), sent.getComponent().getClassName());
            // Speed Test at 1 and Result History at 3 get no fragment extra, while every other
            // card passes its own title.
            assertEquals(i == 1 || i == 3 ? null : titles[i], sent.getStringExtra("fragment"));
            // Variables.selectedCardPos is a static that the click sets to the card's position.
            assertEquals(i, Variables.selectedCardPos);
        }
    }

    @Test
    public void drawerTogglesAndEachItemSendsItsIntentAndCloses() {
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        View toggle = home.findViewById(R.id.ivNavigationDrawer);
        // The toggle alternates: the first click opens the drawer and the second closes it.
        toggle.performClick();
        assertTrue(settleOpen(drawer));
        toggle.performClick();
        assertFalse(settleOpen(drawer));

        int[] items = {R.id.llStore, R.id.llShare, R.id.llRate, R.id.llFeedBack, R.id.llprivacy};
        Intent[] sent = new Intent[items.length];
        // The drawer is reopened before each item, and the click must both send the item's intent
        // and close the drawer.
        for (int i = 0; i < items.length; i++) {
            toggle.performClick();
            assertTrue(settleOpen(drawer));
            home.findViewById(items[i]).performClick();
            assertFalse(settleOpen(drawer));
            sent[i] = shadowOf(home).getNextStartedActivity();
        }
        // The five items send, in turn, a market search, a share text ending in the app's listing,
        // a market listing, a mail to the feedback address and a view of the privacy page.
        assertEquals("market://search?q=pub:Example+Developer", sent[0].getDataString());
        assertEquals("com.android.vending", sent[0].getPackage());
        assertEquals(Intent.ACTION_SEND, sent[1].getAction());
        assertTrue(sent[1].getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.qualetia.aiimsphysics"));
        assertEquals("market://details?id=com.qualetia.aiimsphysics", sent[2].getDataString());
        assertEquals(Intent.ACTION_SENDTO, sent[3].getAction());
        assertEquals("feedback@mail.example", sent[3].getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(Intent.ACTION_VIEW, sent[4].getAction());
        assertEquals("https://privacy.example/home", sent[4].getDataString());
    }

    @Test
    public void grantedStoragePermissionIsStored() {
        home();
        assertTrue(PreferenceHelper.getBoolean("permission", false));
    }

    @Test
    public void permanentlyDeniedPermissionClearsItAndOpensAppSettings() {
        // Preset to true so the denial can be seen clearing it, and with no grant made Dexter
        // starts its own activity to ask.
        PreferenceHelper.putBoolean("permission", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DexterActivity dexter = TestSupport.next(home, DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // The request is answered as denied by hand, through DexterActivity's result callback.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.idle();

        assertFalse(PreferenceHelper.getBoolean("permission", true));
        // Denial also sends the user to this app's details screen in system settings, started for
        // result with request code 1000.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.qualetia.aiimsphysics", settings.intent.getDataString());
        assertEquals(1000, settings.requestCode);
    }

    @Test
    public void backClosesAnOpenDrawerElseWarnsBeforeExit() {
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        home.findViewById(R.id.ivNavigationDrawer).performClick();
        assertTrue(settleOpen(drawer));
        // Back with the drawer open only closes it, so no toast is shown.
        home.onBackPressed();
        assertFalse(settleOpen(drawer));
        assertNull(ShadowToast.getLatestToast());

        // A second, fresh home has its drawer shut, so back shows the exit warning and does not
        // finish the activity.
        HomeActivity other = home();
        other.onBackPressed();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(other.isFinishing());
    }

    @Test
    public void adIdsFlowFromTheDatabaseIntoPreferencesAndTheNextHomeShowsABanner() {
        // The first home copies the three ad ids into preferences, and only a later home finds
        // them there and adds an AdView with the banner id as llAds' first child.
        home();
        assertEquals(BANNER, PreferenceHelper.getString("gBannerId", ""));
        assertEquals("ca-app-pub-3940256099942544/1033173712", PreferenceHelper.getString("gInterstitialId", ""));
        assertEquals("ca-app-pub-3940256099942544/2247696110", PreferenceHelper.getString("gNativeId", ""));

        LinearLayout ads = home().findViewById(R.id.llAds);
        assertEquals(BANNER, ((AdView) ads.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void withNoAdIdsTheBannerFetchesThemOnlyWhenOnline() {
        HomeActivity home = home();
        // Clearing the default preferences removes the stored ad ids, so showGoogleBannerAd has to
        // fetch them.
        PreferenceManager.getDefaultSharedPreferences(home).edit().clear().commit();
        LinearLayout ads = home.findViewById(R.id.llAds);
        NetworkInfo network = home.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // While offline, no fetch happens and gBannerId stays empty.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        AdsUtils.showGoogleBannerAd(home, ads, home.getWindowManager());
        TestSupport.idle();
        assertEquals("", PreferenceHelper.getString("gBannerId", ""));

        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        AdsUtils.showGoogleBannerAd(home, ads, home.getWindowManager());
        TestSupport.idle();
        assertEquals(BANNER, PreferenceHelper.getString("gBannerId", ""));
        // Once online, the call stores the ids but adds no banner to llAds in that same call.
        assertEquals(0, ads.getChildCount());
    }
}
