/*
 * Robolectric tests of the result history screen opened from Home's fourth card: saved results in
 * two tabs, "Mock Test" and "Speed Test", deletion, the solution screen, retakes, and
 * interstitials shown on tab changes. Results are written straight through the Room DAO before the
 * screen opens, and the tests assert on rows, the database and started activities. fakeAd puts a
 * fake InterstitialAd into the AdsUtils singleton that counts shows in shown and keeps its
 * callback in adCallback, so tests can see when an ad appears and dismiss it. The @After method
 * removes that ad again.
 */
package com.qualetia.aiimsphysics.ResultModule;

import static com.qualetia.aiimsphysics.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.TestActivity;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.TestQueAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Activity.ResultHistoryActivity;
import com.qualetia.aiimsphysics.ResultModule.Activity.SolutionActivity;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DaoResult;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DatabaseResult;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.EntityResult;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Home's "Result History" card: saved results per tab, delete, solution, retake, tab interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ResultHistoryTest {
    /**
     * Counts calls to the fake ad's show; JUnit makes a new instance for each test, so it starts
     * at 0.
     */
    int shown;
    /**
     * Kept so a test can dismiss the fake ad itself and let the waiting action go on.
     */
    FullScreenContentCallback adCallback;

    static DaoResult dao() {
        return DatabaseResult.getInstance(RuntimeEnvironment.getApplication()).dao();
    }

    /** Saves a result of two answered questions (5 right, 7 wrong) of chapter chapNo. */
    static void save(String type, String chapName, int chapNo) {
        EntityResult r = new EntityResult();
        r.type = type;
        r.ch_name = chapName;
        r.total_que = "2";
        r.attempt_que = "2";
        r.correct_que = "1";
        r.incorrect_que = "1";
        r.skipped_que = "0";
        r.score = "0.67";
        r.time_cnt = "0:01:05";
        // The retake screen receives this as "timeCnt" and shows it as a "0:05:00" timer.
        r.time_taken = "5";
        r.date = "01-Jan-2024";
        r.chapNo = String.valueOf(chapNo);
        // The Speed Test retake gets this list as its "chapNo" extra, [chapNo, 9].
        r.chapNos = new ArrayList<>(Arrays.asList(chapNo, 9));
        r.listData = new ArrayList<>();
        // Each triple is question number, chosen answer and correct answer, so question 5 (B/B) is
        // right and question 7 (A/C) is wrong.
        for (String[] q : new String[][]{{"5", "B", "B"}, {"7", "A", "C"}}) {
            TestModel.Data d = new TestModel.Data();
            d.chap_no = chapNo;
            d.que_no = Integer.parseInt(q[0]);
            d.selected = true;
            d.selectedAns = q[1];
            d.correctAns = q[2];
            d.isAnsTrue = q[1].equals(q[2]);
            r.listData.add(d);
        }
        dao().insert(r);
    }

    static ResultHistoryActivity openFromHome() {
        TestSupport.grantStorage();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rvHomeMenu);
        // Measure specs of 0 are UNSPECIFIED; the layout then gives the cards room so that a
        // fourth child exists to click.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        cards.getChildAt(3).findViewById(R.id.llMenu).performClick();
        ResultHistoryActivity history = TestSupport.next(home, ResultHistoryActivity.class);
        idle();
        return history;
    }

    static View row(Activity a, int list, int position) {
        // Idles first so pending list loads are bound; findViewByPosition returns null for a
        // position that is not laid out.
        idle();
        return ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @After
    public void dropFakeAd() {
        // AdsUtils is a process-wide singleton: later tests must not meet this ad.
        AdsUtils.getInstance(null).mInterstitialAd1 = null;
    }

    /** Makes the next interstitial call show an ad that records its showing. */
    void fakeAd(Activity a) {
        // Stores an interstitial id so the ad path is taken.
        PreferenceHelper.putString("gInterstitialId", "unit");
        // The fake replaces the singleton's ad and only records what the screen does with it.
        AdsUtils.getInstance(a).mInterstitialAd1 = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown++;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                adCallback = callback;
            }
        };
    }

    @Test
    public void tabsListSavedResultsNewestFirst() {
        save("Mock Test", "Units", 1);
        // Two Mock Test results and one Speed Test result, so the tabs hold 2 and 1 rows.
        save("Mock Test", "Motion", 2);
        save("Speed Test", "Waves", 3);
        ResultHistoryActivity a = openFromHome();
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals("Mock Test", tabs.getTabAt(0).getText().toString());
        assertEquals("Speed Test", tabs.getTabAt(1).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rvResultM)).getAdapter().getItemCount());
        View newest = row(a, R.id.rvResultM, 1);
        // Position 1, the later save, is drawn above position 0, so the newest shows on top.
        assertTrue(newest.getTop() < row(a, R.id.rvResultM, 0).getTop());
        // The second Mock Test save is numbered "Test#2" and shows the stored strings, for example
        // "2/2" for attempted over total.
        assertEquals("Test#2 | Motion 01-Jan-2024 0:01:05 2/2 0.67/2 1 1 0", text(newest, R.id.tvTestNo)
                + text(newest, R.id.tvChapName) + " " + text(newest, R.id.tvDate) + " "
                + text(newest, R.id.tvTimeTaken) + " " + text(newest, R.id.tvAttemptedQue) + "/"
                + text(newest, R.id.tvTotalQue) + " " + text(newest, R.id.tvYourScore) + " "
                + text(newest, R.id.tvCorrectScore) + " " + text(newest, R.id.tvIncorrectScore) + " "
                + text(newest, R.id.tvSkippedScore));
        tabs.getTabAt(1).select();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvResultS)).getAdapter().getItemCount());
        assertEquals("Waves", text(row(a, R.id.rvResultS, 0), R.id.tvChapName));
    }

    @Test
    public void emptyHistoryShowsNoData() {
        ResultHistoryActivity a = openFromHome();
        for (int list : new int[]{R.id.rvResultM, R.id.rvResultS}) {
            View rv = a.findViewById(list);
            assertEquals(View.GONE, rv.getVisibility());
            // Each list's parent also holds a "no data" label that shows when the list is hidden.
            assertEquals(View.VISIBLE, ((View) rv.getParent()).findViewById(R.id.tvNoData).getVisibility());
        }
    }

    @Test
    public void deleteRemovesTheResultAndReloads() {
        save("Mock Test", "Units", 1);
        save("Mock Test", "Motion", 2);
        ResultHistoryActivity a = openFromHome();
        // Position 1 is the newest, "Motion"; deleting it leaves only "Units" in the database and
        // in the list.
        row(a, R.id.rvResultM, 1).findViewById(R.id.ivDelete).performClick();
        assertEquals(1, dao().QuestionCount("Mock Test").size());
        assertEquals("Units", dao().QuestionCount("Mock Test").get(0).ch_name);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvResultM)).getAdapter().getItemCount());
        assertEquals("Units", text(row(a, R.id.rvResultM, 0), R.id.tvChapName));
    }

    @Test
    public void solutionOpensTheResultsQuestionsWithOrWithoutTheAd() {
        save("Mock Test", "Units", 1);
        save("Speed Test", "Waves", 3);
        ResultHistoryActivity a = openFromHome();
        Intent intent = null;
        for (int list : new int[]{R.id.rvResultM, R.id.rvResultS}) {
            boolean viaAd = false, direct = false;
            // Whether the ad shows on a tap varies, so each list is tapped up to 60 times until
            // both outcomes have been seen.
            for (int n = 0; n < 60 && !(viaAd && direct); n++) {
                // A fresh fake ad before each tap makes one available every time.
                fakeAd(a);
                int before = shown;
                row(a, list, 0).findViewById(R.id.tvSolution).performClick();
                if (shown > before) {
                    // While the ad shows, nothing is started until it is dismissed.
                    assertNull(shadowOf(a).getNextStartedActivity());
                    adCallback.onAdDismissedFullScreenContent();
                    viaAd = true;
                } else direct = true;
                idle();
                intent = shadowOf(a).getNextStartedActivity();
                assertEquals(SolutionActivity.class.getName(), intent.getComponent().getClassName());
            }
            assertTrue(viaAd && direct);
        }
        // The last intent comes from the Speed Test list, so it carries "Waves".
        assertEquals("Waves", intent.getStringExtra("chapName"));
        SolutionActivity s = Robolectric.buildActivity(SolutionActivity.class, intent).setup().get();
        View first = row(s, R.id.rvList, 0);
        assertEquals(2, ((RecyclerView) s.findViewById(R.id.rvList)).getAdapter().getItemCount());
        // The first question's chosen answer, B, is shown in brackets.
        assertEquals("[ B ]", text(first, R.id.tvYAns));
    }

    @Test
    public void retakeRestartsTheSameQuestionsUnanswered() {
        save("Mock Test", "Units", 4);
        save("Speed Test", "Waves", 3);
        ResultHistoryActivity a = openFromHome();
        row(a, R.id.rvResultM, 0).findViewById(R.id.tvReattempt).performClick();
        TestActivity mock = TestSupport.next(a, TestActivity.class);
        // The Mock Test retake passes a single chapter number as an int extra.
        assertEquals(4, mock.getIntent().getIntExtra("chapNo", 0));
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        row(a, R.id.rvResultS, 0).findViewById(R.id.tvReattempt).performClick();
        TestActivity speed = TestSupport.next(a, TestActivity.class);
        assertEquals(Arrays.asList(3, 9), speed.getIntent().getIntegerArrayListExtra("chapNo"));
        assertEquals("5", speed.getIntent().getStringExtra("timeCnt"));
        assertEquals("0:05:00", ((TextView) speed.findViewById(R.id.tvTime)).getText().toString());
        for (TestActivity t : new TestActivity[]{mock, speed}) {
            ArrayList<TestModel.Data> questions = ((TestQueAdapter) ((ViewPager) t.findViewById(R.id.viewPager)).getAdapter()).mData;
            assertEquals(2, questions.size());
            for (TestModel.Data d : questions) {
                assertTrue(d.que_no == 5 || d.que_no == 7);
                // Both retakes get the saved questions 5 and 7 with their answers cleared.
                assertTrue(!d.selected && d.selectedAns == null);
            }
            assertEquals(t.getIntent().getStringExtra("type"), ((TextView) t.findViewById(R.id.tvTitle)).getText().toString());
        }
    }

    @Test
    public void everyThirdTabChangeCallsTheInterstitial() {
        ResultHistoryActivity a = openFromHome();
        fakeAd(a);
        TabLayout tabs = a.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        // Two tab changes show no ad; the third one shows it.
        assertEquals(0, shown);
        tabs.getTabAt(1).select();
        assertEquals(1, shown);
        adCallback.onAdDismissedFullScreenContent();
        idle();
        // Dismissing the ad starts no activity and leaves the pager on tab 1.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
