/*
 * Drives the "MCQs With Solution" flow against a local question server fed from a temporary
 * folder. setUp gives each test a fresh server over its own four-question data set, and tearDown
 * stops it. The static helpers chain in order: data builds the folder, chapterList opens Home and
 * clicks a card, tapChapter1 taps the first chapter and waits until a screen is started, and open
 * strings them together to land on MCQsSolutionActivity. The tests then check the intent extras,
 * paging, the elapsed-time counter and bookmarks stored through the Room DAO.
 */
package com.qualetia.aiimsphysics.MCQsModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.MCQsModule.Activity.MCQsSolutionActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.ChapterListActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import questionserver.QuestionServer;

/** Home's "MCQs With Solution" card: download, reading and bookmarking a chapter's questions. */
@RunWith(RobolectricTestRunner.class)
public class MCQsSolutionActivityTest {
    /**
     * Sent as the "type" extra, and the key under which bookmarks are stored and looked up.
     */
    static final String TYPE = "MCQs With Solution";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    QuestionServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be up before any test opens Home, since the chapter list loads from it.
        server = TestSupport.startServer(data(tmp.getRoot()));
        TestSupport.grantStorage();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A data folder with chapter 1's first four questions and solutions of the sample data. */
    public static File data(File dir) throws IOException {
        String ch = "MCQ_PCB/AIIMSPhysics/1";
        File from = new File(TestSupport.sampleData(), ch), to = new File(dir, ch);
        // Making the inner 1 folder also makes the chapter folder, so both copies in the loop have
        // a target directory, which Files.copy needs.
        new File(to, "1").mkdirs();
        String key = "";
        for (int q = 1; q <= 4; q++) {
            for (String f : new String[]{q + ".PNG", "1/" + q + ".PNG"})
                Files.copy(new File(from, f).toPath(), new File(to, f).toPath());
            // Each line is 1, the question number and the letter at that position in CBAD, so q =
            // 3 appends "1,3,A".
            key += "1," + q + "," + "CBAD".charAt(q - 1) + "\n";
        }
        Files.write(new File(dir, "answer-key.csv").toPath(), key.getBytes());
        return dir;
    }

    /** Clicks Home's card at that index and returns the chapter list, loaded from the server. */
    public static ChapterListActivity chapterList(int card) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rvHomeMenu);
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so the
        // list scrolls to the card and the looper is idled before the lookup.
        cards.scrollToPosition(card);
        TestSupport.idle();
        cards.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.llMenu).performClick();
        ChapterListActivity list = TestSupport.next(home, ChapterListActivity.class);
        RecyclerView chapters = list.findViewById(R.id.rvChapList);
        // Chapter rows appear only after the server replies, so this blocks until at least one is
        // bound.
        TestSupport.waitUntil(() -> chapters.getChildCount() > 0);
        return list;
    }

    /** Taps chapter 1 and waits for the screen it starts. */
    public static Intent tapChapter1(ChapterListActivity list) throws InterruptedException {
        RecyclerView chapters = list.findViewById(R.id.rvChapList);
        chapters.getChildAt(0).findViewById(R.id.llChapter).performClick();
        // peekNextStartedActivity leaves the intent queued, so a later TestSupport.next can still
        // take it; the wait covers the first tap's download.
        TestSupport.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).peekNextStartedActivity();
    }

    private MCQsSolutionActivity open() throws InterruptedException {
        // Card index 2 is the one this class exercises; this first tap on chapter 1 downloads it.
        ChapterListActivity list = chapterList(2);
        tapChapter1(list);
        return TestSupport.next(list, MCQsSolutionActivity.class);
    }

    @Test
    public void chapterDownloadsThenOpensSolutions() throws Exception {
        ChapterListActivity list = chapterList(2);
        Intent intent = tapChapter1(list);
        assertEquals(MCQsSolutionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Physical World", intent.getStringExtra("chapName"));
        assertEquals(1, intent.getIntExtra("chapNo", 0));
        assertEquals(4, intent.getIntExtra("queCnt", 0));
        assertEquals(TYPE, intent.getStringExtra("type"));
        // Downloaded now: each later tap opens the screen at once, with or without the interstitial.
        for (int i = 0; i < 8; i++) {
            // The first tap's intent was only peeked, so it is cleared here; otherwise
            // getNextStartedActivity would return it instead of this tap's.
            shadowOf(list).clearNextStartedActivities();
            RecyclerView chapters = list.findViewById(R.id.rvChapList);
            chapters.getChildAt(0).findViewById(R.id.llChapter).performClick();
            // Read with no wait: once the chapter is stored, the click has started the screen by
            // the time performClick returns, on all eight taps.
            Intent again = shadowOf(list).getNextStartedActivity();
            assertEquals(MCQsSolutionActivity.class.getName(), again.getComponent().getClassName());
            assertEquals(4, again.getIntExtra("queCnt", 0));
        }
    }

    @Test
    public void pagesStripCounterAndTimerFollowThePage() throws Exception {
        MCQsSolutionActivity a = open();
        ViewPager pager = a.findViewById(R.id.viewPager);
        TextView n = a.findViewById(R.id.tvAttemtingQ);
        // The counter is 1-based, and the total of 4 matches the four rows of the answer key.
        assertEquals("1", n.getText().toString());
        assertEquals("4", ((TextView) a.findViewById(R.id.tvTotalQ)).getText().toString());
        View page = pager.getChildAt(0);
        ImageView question = page.findViewById(R.id.ivQuestion);
        TestSupport.waitUntil(() -> question.getDrawable() != null);
        // Tapping the solution button shows the label and image and hides the button; the solution
        // image, like the question, loads asynchronously and is polled for.
        page.findViewById(R.id.viewSolution).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvSolution).getVisibility());
        ImageView solution = page.findViewById(R.id.ivSolution);
        assertEquals(View.VISIBLE, solution.getVisibility());
        TestSupport.waitUntil(() -> solution.getDrawable() != null);
        assertEquals(View.GONE, page.findViewById(R.id.viewSolution).getVisibility());

        RecyclerView strip = a.findViewById(R.id.rvQueCount);
        // Strip child 3 is question 4: the pager moves to index 3, the 1-based counter reads 4,
        // and that number's text turns white.
        strip.getChildAt(3).performClick();
        TestSupport.idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("4", n.getText().toString());
        TextView count = strip.getChildAt(3).findViewById(R.id.tvCount);
        assertEquals(Color.WHITE, count.getCurrentTextColor());

        // Three seconds of looper time give "0:00:03", an hours:minutes:seconds count-up from
        // zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("0:00:03", ((TextView) a.findViewById(R.id.tvTime)).getText().toString());
        // Leaving the screen ends its timer.
        ActivityController<MCQsSolutionActivity> c = Robolectric.buildActivity(MCQsSolutionActivity.class, a.getIntent()).setup();
        c.pause().stop().destroy();
        TextView time = c.get().findViewById(R.id.tvTime);
        String left = time.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, time.getText().toString());
    }

    @Test
    public void bookmarkIconsAddAndRemoveTheCurrentQuestion() throws Exception {
        MCQsSolutionActivity a = open();
        DaoBookMark dao = DatabaseBookMark.getInstance(a).dao();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The two icons swap visibility: the outline one while the current question is unmarked,
        // the selected one while it is marked.
        View mark = a.findViewById(R.id.ivBookMark), marked = a.findViewById(R.id.ivSelectedBookMark);
        // Page index 2 is question 3, whose key letter is CBAD.charAt(2) = A, so the stored
        // bookmark must carry A as correct_ans.
        pager.setCurrentItem(2);
        TestSupport.idle();
        mark.performClick();
        EntityBookMark b = dao.isBookmarked(3, 1, TYPE);
        assertEquals("A", b.correct_ans);
        assertNotNull(b.url_que);
        assertEquals(View.VISIBLE, marked.getVisibility());

        // Moving away and back shows the icons follow each page's own state rather than the last
        // click.
        pager.setCurrentItem(0);
        TestSupport.idle();
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(View.GONE, marked.getVisibility());
        pager.setCurrentItem(2);
        TestSupport.idle();
        assertEquals(View.VISIBLE, marked.getVisibility());
        // Tapping the selected icon deletes the row, so the lookup returns null and the outline
        // icon shows again.
        marked.performClick();
        assertNull(dao.isBookmarked(3, 1, TYPE));
        assertEquals(View.VISIBLE, mark.getVisibility());
    }
}
