/*
 * Opens each bundled-book activity with the selectedId extra its caller would set, or with none
 * for Hint, and checks the title, which reads "<entry>, Page n/total". open builds and resumes the
 * activity and then idles the looper, and jump drives the dialog behind the jump menu item. Saved
 * pages are checked by destroying one activity and opening a fresh one for the same entry. The ad
 * tests read private fields through ReflectionHelpers.
 */
package com.qualetia.aiimsphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The old bundled-book screens, each started by the intent its caller used. */
@RunWith(RobolectricTestRunner.class)
public class BundledBookTest {

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Integer selectedId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null selectedId leaves the extra out entirely, which is how Hint is started.
        if (selectedId != null) intent.putExtra("selectedId", selectedId);
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        TestSupport.idle();
        return c;
    }

    private static String title(Activity a) {
        return a.getTitle().toString();
    }

    private static void jump(Activity a, String input) {
        shadowOf(a).clickMenuItem(R.id.jump);
        // The jump item opens an AlertDialog, taken here as the newest dialog Robolectric
        // recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.userInputDialog)).setText(input);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void entryShowsItsPagesAndReopensAtTheSavedPage() {
        // Entries 0 and 1 open with different titles and page counts, so selectedId chooses the
        // entry.
        assertEquals("Syllabus & Trend Analysis, Page 1/1", title(open(SecondActivity.class, 0).get()));
        assertEquals("PAPER-2019, Page 1/10", title(open(SecondActivity.class, 1).get()));
        ActivityController<SecondActivity> c = open(SecondActivity.class, 30);
        assertEquals("Chapter_29, Page 1/2", title(c.get()));
        // jumpTo is zero-based, so index 1 is page 2 of 2, and the pause-to-destroy sequence must
        // save it because a fresh activity for entry 30 opens on page 2.
        c.get().book.jumpTo(1);
        c.pause().stop().destroy();
        assertEquals("Chapter_29, Page 2/2", title(open(SecondActivity.class, 30).get()));
    }

    @Test
    public void hintButtonOpensTheEntrysExplanations() {
        // Entry 0 hides the hint button, while entry 30 shows it and opens Answers at its first
        // page.
        assertEquals(View.GONE, open(SecondActivity.class, 0).get().findViewById(R.id.hint).getVisibility());
        SecondActivity book = open(SecondActivity.class, 30).get();
        book.findViewById(R.id.hint).performClick();
        Answers answers = TestSupport.next(book, Answers.class);
        assertEquals("Explanations, Page 1/2", title(answers));
    }

    @Test
    public void menuFullscreenAndJump() {
        SecondActivity book = open(SecondActivity.class, 5).get();
        shadowOf(book).clickMenuItem(R.id.fullscreen_mode);
        assertFalse(book.getSupportActionBar().isShowing());
        // Back while fullscreen restores the action bar and keeps the activity open instead of
        // finishing it.
        book.onBackPressed();
        TestSupport.idle();
        assertTrue(book.getSupportActionBar().isShowing());
        assertFalse(book.isFinishing());
        // The typed number is one-based: "3" lands on page 3 of 5.
        jump(book, "3");
        assertEquals("Chapter_4, Page 3/5", title(book));
    }

    @Test
    public void jumpWithEmptyInputStaysOnThePage() {
        SecondActivity book = open(SecondActivity.class, 5).get();
        jump(book, "3");
        // Empty input is ignored, so the page set by the first jump stays.
        jump(book, "");
        assertEquals("Chapter_4, Page 3/5", title(book));
    }

    @Test
    public void hintShowsTheGuidePagesAtTheSavedPage() {
        ActivityController<Hint> c = open(Hint.class, null);
        assertEquals("Answers, Page 1/5", title(c.get()));
        // Index 4 is the last of five pages, and the reopened Hint starts there.
        c.get().hint.jumpTo(4);
        c.pause().stop().destroy();
        assertEquals("Answers, Page 5/5", title(open(Hint.class, null).get()));
    }

    @Test
    public void closedScreensTakeNoAdIds() {
        for (Class<? extends Activity> screen : Arrays.asList(SecondActivity.class, Answers.class, Hint.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("selectedId", 5);
            // create and then destroy with no resume and no idle in between, and BannerId must
            // still be null after the looper runs.
            Activity closed = Robolectric.buildActivity(screen, intent).create().destroy().get();
            TestSupport.idle();
            assertNull(ReflectionHelpers.getField(closed, "BannerId"));
        }
    }

    @Test
    public void bannerNetworkFollowsIsGAds() {
        // The ad ids are read from the root JsonObject held by the FirebaseDatabase instance, and
        // editing it changes what the next opened screen reads.
        JsonObject ids = ReflectionHelpers.<JsonObject>getField(FirebaseDatabase.getInstance(), "root")
                .getAsJsonObject("AdNetwork").getAsJsonObject("ids");
        SecondActivity google = open(SecondActivity.class, 5).get();
        assertEquals(ids.get("gbannerID").getAsString(), google.BannerId);
        assertNull(ReflectionHelpers.getField(google, "fbAdView"));
        // "false" switches the screen to the other banner view, and finally restores "true" so
        // later opens and tests see the default.
        ids.addProperty("isGAds", "false");
        SecondActivity facebook;
        try {
            facebook = open(SecondActivity.class, 5).get();
        } finally {
            ids.addProperty("isGAds", "true");
        }
        assertNotNull(ReflectionHelpers.getField(facebook, "fbAdView"));
        // The stand-in networks have no ad: the failed loads leave the layout as it was.
        assertEquals(View.GONE, google.findViewById(R.id.ad_View).getVisibility());
        assertEquals(0, ((ViewGroup) facebook.findViewById(R.id.fb_banner)).getChildCount());
    }
}
