/*
 * Drives the speed test screens end to end under Robolectric. Each test opens HomeActivity, taps
 * its second menu row to reach SpeedTestActivity, and waits until the chapter list has an adapter.
 * A local question server serves the downloads that a chapter tap starts; it is started in setUp
 * on a temporary folder and stopped in tearDown. takeTest starts TestActivity from the intent the
 * screen fired. Timed tests then move the main looper clock with idleFor to check the countdown,
 * the times-up dialog and the result screen.
 */
package com.qualetia.aiimsphysics.SpeedTestModule;

import static com.qualetia.aiimsphysics.TestSupport.idle;
import static com.qualetia.aiimsphysics.TestSupport.next;
import static com.qualetia.aiimsphysics.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.TestActivity;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.TestQueAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Activity.ResultActivity;
import com.qualetia.aiimsphysics.SpeedTestModule.Activity.SpeedTestActivity;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeSet;

import questionserver.QuestionServer;

/** Home's "Speed Test" card: SpeedTestActivity's choices, then the speed test in TestActivity. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so served files never leak
     * between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * One server per test, so the port and the base URL stored by startServer change every run.
     */
    private QuestionServer server;

    /** Serves chapter 1 with 11 questions and chapter 2 with 2, every answer "A". */
    @Before
    public void setUp() throws Exception {
        // Every question image is a copy of this single sample PNG; only the paths and the answer
        // key differ.
        byte[] png = Files.readAllBytes(new File(TestSupport.sampleData(), "MCQ_PCB/AIIMSPhysics/1/1.PNG").toPath());
        StringBuilder key = new StringBuilder();
        for (int ch = 1; ch <= 2; ch++) {
            // Chapter 1 gets 11 questions and chapter 2 gets 2, so 13 in all; the pooling test
            // expects queCnt 13 from this.
            for (int q = 1; q <= (ch == 1 ? 11 : 2); q++) {
                // One answer-key line per question, e.g. "1,3,A" for chapter 1, question 3.
                key.append(ch).append(',').append(q).append(",A\n");
                // Each image is written twice, e.g. for chapter 2, question 1:
                // MCQ_PCB/AIIMSPhysics/2/1.PNG and MCQ_PCB/AIIMSPhysics/2/2/1.PNG.
                for (String dir : new String[]{"/", "/" + ch + "/"}) {
                    File f = new File(tmp.getRoot(), "MCQ_PCB/AIIMSPhysics/" + ch + dir + q + ".PNG");
                    // Files.write does not create missing folders, so they are made first.
                    f.getParentFile().mkdirs();
                    Files.write(f.toPath(), png);
                }
            }
        }
        Files.write(new File(tmp.getRoot(), "answer-key.csv").toPath(), key.toString().getBytes());
        // startServer also stores the server's address as "baseUrl", which sends the app's
        // downloads here.
        server = TestSupport.startServer(tmp.getRoot());
        TestSupport.grantStorage();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The list is measured and laid out in a 1080 by 10000 box so its rows exist as children;
     * getChildAt(i) is the i-th item only while the list is unscrolled.
     */
    private static View row(Activity a, int listId, int i) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return rv.getChildAt(i);
    }

    private static void tap(Activity a, int listId, int i) {
        // Rows in all three lists (chapters, counts, times) are tapped through llChapter; idling
        // afterwards runs the work the click posted.
        row(a, listId, i).findViewById(R.id.llChapter).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A row counts as selected when its card background equals the background0 colour.
     */
    private static boolean selected(Activity a, int i) {
        int colour = ((CardView) row(a, R.id.rvChap, i)).getCardBackgroundColor().getDefaultColor();
        return colour == ContextCompat.getColor(a, R.color.background0);
    }

    private SpeedTestActivity open() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Row 1 of the home menu is the Speed Test card; next() asserts that SpeedTestActivity is
        // what gets started.
        row(home, R.id.rvHomeMenu, 1).findViewById(R.id.llMenu).performClick();
        SpeedTestActivity speed = next(home, SpeedTestActivity.class);
        // The chapter adapter is set after asynchronous work, so a single idle() is not enough.
        waitUntil(() -> ((RecyclerView) speed.findViewById(R.id.rvChap)).getAdapter() != null);
        return speed;
    }

    /** Taps chapter i and waits until its downloads end (the row shows its delete icon). */
    private static void choose(SpeedTestActivity s, int i) throws Exception {
        tap(s, R.id.rvChap, i);
        // The delete icon appears only after the chapter's downloads finish; waiting for it keeps
        // later checks of stored URLs and files from racing the download.
        waitUntil(() -> row(s, R.id.rvChap, i).findViewById(R.id.ivDelete).getVisibility() == View.VISIBLE);
    }

    private static TestActivity takeTest(SpeedTestActivity s) {
        s.findViewById(R.id.tvTakeTest).performClick();
        TestActivity test = next(s, TestActivity.class);
        idle();
        return test;
    }

    private TestActivity timedTest() throws Exception {
        SpeedTestActivity s = open();
        choose(s, 0);
        return takeTest(s);
    }

    /**
     * Moves the main looper's clock forward, running every timer tick posted in that span.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Filters out dialogs without a tvText view, so only times-up dialogs are counted.
     */
    private static long timesUpDialogs() {
        return ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.tvText))
                .filter(t -> t != null && t.getText().toString().equals("Time's up !")).count();
    }

    @Test
    public void headersOpenOnePanelAndHideIconsCloseIt() throws Exception {
        SpeedTestActivity s = open();
        int[] panels = {R.id.rvChap, R.id.rvQue, R.id.rvTime};
        int[] headers = {R.id.llChapterCatagory, R.id.llQuestionCount, R.id.llTimeSelection};
        int[] hides = {R.id.ivHideCh, R.id.ivHideQc, R.id.ivHideTm};
        // For each header i, the next panel (i + 1) % 3 is opened after it, e.g. i = 2 opens panel
        // 0. Only that panel may then be visible, and its hide icon must close it.
        for (int i = 0; i < 3; i++) {
            int open = (i + 1) % 3;
            s.findViewById(headers[i]).performClick();
            s.findViewById(headers[open]).performClick();
            for (int j = 0; j < 3; j++)
                assertEquals(j == open ? View.VISIBLE : View.GONE, s.findViewById(panels[j]).getVisibility());
            s.findViewById(hides[open]).performClick();
            assertEquals(View.GONE, s.findViewById(panels[open]).getVisibility());
        }
    }

    @Test
    public void chapterTapDownloadsAndSelectsAgainDeselects() throws Exception {
        SpeedTestActivity s = open();
        choose(s, 0);
        DaoURL urls = DatabaseURL.getInstance(s).dao();
        // Chapter 1's 11 questions each leave one stored URL row.
        assertEquals(11, urls.selectedChapUrl("1").size());
        assertTrue(new File(urls.selectedEntityUrl(1, 11).url_question).isFile());
        assertTrue(new File(urls.selectedEntityUrl(1, 11).url_solution).isFile());
        assertEquals("1 Chapters Selected", text(s, R.id.tvChapCnt));
        assertTrue(selected(s, 0));
        // Tapping a chapter that is already selected deselects it without downloading again.
        tap(s, R.id.rvChap, 0);
        assertEquals("0 Chapters Selected", text(s, R.id.tvChapCnt));
        assertFalse(selected(s, 0));
    }

    @Test
    public void chapterTapWithoutPermissionOrOfflineIsUndone() throws Exception {
        SpeedTestActivity s = open();
        // With the permission flag off, the tap is undone and the flag is set again ("asked
        // again").
        PreferenceHelper.putBoolean("permission", false);
        tap(s, R.id.rvChap, 0);
        assertFalse(selected(s, 0));
        assertTrue("asked again", PreferenceHelper.getBoolean("permission", false));

        // A null active network makes the app see no connection.
        shadowOf(s.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(s, R.id.rvChap, 0);
        assertFalse(selected(s, 0));
        assertEquals("0 Chapters Selected", text(s, R.id.tvChapCnt));
        assertEquals("No Internet Connection", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The cancelled tap must not store any URL rows for chapter 1.
        assertEquals(0, DatabaseURL.getInstance(s).dao().selectedChapUrl("1").size());
    }

    @Test
    public void countAndTimeChoicesFollowAndUnlimitedCountsUp() throws Exception {
        SpeedTestActivity s = open();
        // Count row 1 is "15 Question" and time row 6 is "Unlimited".
        tap(s, R.id.rvQue, 1);
        tap(s, R.id.rvTime, 6);
        assertEquals("15 Question", text(s, R.id.tvQuestionCnt));
        assertEquals("Unlimited", text(s, R.id.tvTime));
        assertFalse(((RadioButton) row(s, R.id.rvQue, 0).findViewById(R.id.rbSingle)).isChecked());
        assertTrue(((RadioButton) row(s, R.id.rvQue, 1).findViewById(R.id.rbSingle)).isChecked());
        choose(s, 0);
        TestActivity test = takeTest(s);
        // Fifteen were asked for, but only chapter 1 is chosen and it has 11 questions, so the
        // test shows 11.
        assertEquals("11", text(test, R.id.tvTotalQ));
        assertEquals("0:00:00", text(test, R.id.tvTime));
        // Unlimited time counts up from 0:00:00; the pattern allows any value from 1 to 5 seconds
        // after five idle seconds.
        idleFor(5);
        assertTrue(text(test, R.id.tvTime).matches("0:00:0[1-5]"));
    }

    @Test
    public void takeTestWithoutChapterToasts() throws Exception {
        SpeedTestActivity s = open();
        // With no chapter chosen, the screen only toasts and starts nothing.
        s.findViewById(R.id.tvTakeTest).performClick();
        assertEquals("Please select chapter.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void takeTestPoolsChosenChapters() throws Exception {
        SpeedTestActivity s = open();
        choose(s, 0);
        choose(s, 1);
        // Fifteen are asked for, but chapters 1 and 2 hold 13 questions together, so queCnt is 13.
        tap(s, R.id.rvQue, 1);
        s.findViewById(R.id.tvTakeTest).performClick();
        // peek leaves the intent in place, so next() below can still start TestActivity from it.
        Intent intent = shadowOf(s).peekNextStartedActivity();
        String[] names = s.getResources().getStringArray(R.array.chapterList);
        assertEquals("Speed Test", intent.getStringExtra("type"));
        assertEquals(names[0] + ", " + names[1], intent.getStringExtra("chapName"));
        assertEquals(Arrays.asList(1, 2), intent.getIntegerArrayListExtra("chapNo"));
        assertEquals(13, intent.getIntExtra("queCnt", 0));
        // With no time chosen, "10" is sent; the timed tests see it as 0:10:00.
        assertEquals("10", intent.getStringExtra("timeCnt"));
        TestActivity test = next(s, TestActivity.class);
        TreeSet<Integer> chapters = new TreeSet<>();
        // The set of chap_no values over every loaded question shows that both chapters were
        // pooled.
        for (TestModel.Data q : ((TestQueAdapter) ((ViewPager) test.findViewById(R.id.viewPager)).getAdapter()).mData)
            chapters.add(q.chap_no);
        assertEquals("[1, 2]", chapters.toString());
    }

    @Test
    public void timedTestCountsDownBookmarksAndBackYesReturns() throws Exception {
        TestActivity test = timedTest();
        assertEquals("0:10:00", text(test, R.id.tvTime));
        // Five idle seconds take the 600-second countdown from 0:10:00 to 0:09:55.
        idleFor(5);
        assertEquals("0:09:55", text(test, R.id.tvTime));
        test.findViewById(R.id.ivBookMark).performClick();
        // The bookmark applies to the question on screen, which at the start is the adapter's
        // first.
        TestModel.Data q = ((TestQueAdapter) ((ViewPager) test.findViewById(R.id.viewPager)).getAdapter()).mData.get(0);
        assertTrue(DatabaseBookMark.getInstance(test).dao().isBookmarked(q.que_no, q.chap_no, "Speed Test") != null);
        test.onBackPressed();
        // Yes on the back dialog must return to SpeedTestActivity; next() asserts this.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnYes).performClick();
        next(test, SpeedTestActivity.class);
    }

    @Test
    public void countdownAtZeroShowsTimesUpAndSubmitGivesResult() throws Exception {
        TestActivity test = timedTest();
        // 601 seconds is one past the 600-second limit, so the countdown has reached zero.
        idleFor(601);
        assertEquals(1, timesUpDialogs());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnYes).performClick();
        ResultActivity result = next(test, ResultActivity.class);
        // After a timeout, the result shows the full ten minutes as used.
        assertEquals("0:10:00", text(result, R.id.tvTime));
    }

    @Test
    public void backNoDuringTimedTestLeavesOneTimer() throws Exception {
        TestActivity test = timedTest();
        idleFor(5);
        test.onBackPressed();
        // No must keep the test running. After 601 more seconds, exactly one times-up dialog
        // shows; a second running timer would show two.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnNo).performClick();
        idleFor(601);
        assertEquals(1, timesUpDialogs());
    }
}
