/*
 * Exercises the Mock Test flow from Home's card through the chapter list, download, test, result
 * and solution screens. Each test writes its own data folder, starts a server over it and lets
 * stop shut it down. Helpers build state in layers, listed then downloaded then startTest then
 * result, each calling the one before. Small static helpers find views, lay out RecyclerViews so
 * their children exist, advance the main looper and fetch the latest dialog, which most steps
 * click through. Room DAOs for chapter rows, downloaded URLs, bookmarks and results are read
 * directly to check what each screen stored.
 */
package com.qualetia.aiimsphysics.MockTestModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.ChapterListActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.TestActivity;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.TestQueAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Database;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Entity;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.EntityURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Activity.ResultActivity;
import com.qualetia.aiimsphysics.ResultModule.Activity.SolutionActivity;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DatabaseResult;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import questionserver.QuestionServer;

/**
 * Home's "Mock Test" card through the chapter list, download, test, result and solutions, with the
 * replacement server serving a chapter 1 of 12 questions (answers A, B, C, D, A, ...) made here.
 */
@RunWith(RobolectricTestRunner.class)
public class MockTestTest {
    /**
     * Questions written for chapter 1; the count dialog offers 10 or all, and the tests start with
     * 10, so two of the twelve sit out each test.
     */
    static final int N = 12;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    QuestionServer server;

    @After
    public void stop() {
        // Some tests never start a server, so the field can still be null here.
        if (server != null) server.stop();
    }

    /** The data folder; the question image of question missing (if any) is left out. */
    File data(int missing) throws Exception {
        File dir = tmp.newFolder();
        Path png = new File(TestSupport.sampleData(), "MCQ_PCB/AIIMSPhysics/1/1.PNG").toPath();
        StringBuilder key = new StringBuilder();
        for (int q = 1; q <= N; q++) {
            key.append("1,").append(q).append(',').append("ABCD".charAt((q - 1) % 4)).append('\n');
            copy(png, new File(dir, "MCQ_PCB/AIIMSPhysics/1/1/" + q + ".PNG"));
            if (q != missing) copy(png, new File(dir, "MCQ_PCB/AIIMSPhysics/1/" + q + ".PNG"));
        }
        Files.write(new File(dir, "answer-key.csv").toPath(), key.toString().getBytes());
        return dir;
    }

    /**
     * Parent folders are made first because Files.copy does not create them, and it fails if the
     * target already exists, so each path is written once per folder.
     */
    static void copy(Path from, File to) throws Exception {
        to.getParentFile().mkdirs();
        Files.copy(from, to.toPath());
    }

    /** Home's "Mock Test" card, then the chapter list it starts. */
    static ChapterListActivity open() {
        TestSupport.grantStorage();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rvHomeMenu);
        layout(cards);
        cards.getChildAt(0).findViewById(R.id.llMenu).performClick();
        return TestSupport.next(home, ChapterListActivity.class);
    }

    ChapterListActivity listed(File data) throws Exception {
        // The server must be listening before open, since the chapter list is fetched at start;
        // the wait ends once the list has an adapter.
        server = TestSupport.startServer(data);
        ChapterListActivity a = open();
        TestSupport.waitUntil(() -> list(a).getAdapter() != null);
        return a;
    }

    /** Chapter 1 downloaded; the question-count dialog that follows is showing. */
    ChapterListActivity downloaded() throws Exception {
        // data(0) keeps every image, so the tap downloads the full chapter; the count dialog's
        // picker showing up marks the download as done.
        ChapterListActivity a = listed(data(0));
        row(a).performClick();
        TestSupport.waitUntil(() -> latest().findViewById(R.id.npQst) != null);
        return a;
    }

    TestActivity startTest() throws Exception {
        ChapterListActivity a = downloaded();
        // Starts with the picker's default, which downloadedChapterStartsTheTest shows to be 10
        // questions.
        latest().findViewById(R.id.tvBtnStart).performClick();
        return TestSupport.next(a, TestActivity.class);
    }

    /** A test of 10 of the 12 questions: the first page answered right, the second wrong, then submitted. */
    ResultActivity result() throws Exception {
        TestActivity t = startTest();
        answer(t, true);
        t.findViewById(R.id.ivNext).performClick();
        // One second of looper time lets the pager settle on page 2 before answer finds the
        // current page by its position.
        idleFor(1);
        answer(t, false);
        t.findViewById(R.id.tvBtnSubmit).performClick();
        // Confirms the submit dialog; the result screen is started from this tap.
        latest().findViewById(R.id.tvBtnYes).performClick();
        return TestSupport.next(t, ResultActivity.class);
    }

    static void layout(View v) {
        // Zero specs mean UNSPECIFIED, and the fixed 1080 by 10000 box is tall enough for the rows
        // the tests reach to get child views.
        v.measure(0, 0);
        v.layout(0, 0, 1080, 10000);
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Dialog latest() {
        // This is the most recently shown dialog, which can be an older one if the last tap opened
        // none.
        return ShadowDialog.getLatestDialog();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static RecyclerView list(ChapterListActivity a) {
        return a.findViewById(R.id.rvChapList);
    }

    /** The first row (chapter 1), laid out anew. */
    static View row(ChapterListActivity a) {
        // Laid out again on each call so the row reflects the adapter's latest state, such as the
        // icons after a download or delete.
        layout(list(a));
        return list(a).getChildAt(0).findViewById(R.id.llChapter);
    }

    static int visibility(View row, int id) {
        // The icons are siblings of llChapter, so they are looked up from its parent.
        return ((View) row.getParent()).findViewById(id).getVisibility();
    }

    static DaoURL urls() {
        return DatabaseURL.getInstance(RuntimeEnvironment.getApplication()).dao();
    }

    static DaoBookMark bookmarks() {
        return DatabaseBookMark.getInstance(RuntimeEnvironment.getApplication()).dao();
    }

    static ViewPager pager(TestActivity t) {
        return t.findViewById(R.id.viewPager);
    }

    static List<TestModel.Data> questions(TestActivity t) {
        // The adapter's mData field is read directly, so its order is the page order.
        return ((TestQueAdapter) pager(t).getAdapter()).mData;
    }

    static TestModel.Data current(TestActivity t) {
        return questions(t).get(pager(t).getCurrentItem());
    }

    /** The pager's view of the current page. */
    static View page(TestActivity t) {
        // The pager keeps neighbouring pages as children too; the current page is the one whose
        // left edge equals current index times pager width, so index 1 in a 1080-wide pager sits
        // at 1080.
        ViewPager vp = pager(t);
        for (int i = 0; i < vp.getChildCount(); i++)
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) return vp.getChildAt(i);
        throw new AssertionError("no page");
    }

    /** Taps the right or a wrong option of the current page and returns it. */
    static TextView answer(TestActivity t, boolean right) {
        String ans = current(t).correctAns;
        // A wrong pick is the next letter, wrapped: for correct answer D, index 3 + 1 = 4, and 4 %
        // 4 = 0 selects tvA.
        int i = "ABCD".indexOf(ans) + (right ? 0 : 1);
        TextView option = page(t).findViewById(new int[]{R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD}[i % 4]);
        option.performClick();
        return option;
    }

    static void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Flips the connected flag of the shadowed active network, which the screens check before
        // any request.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(!off);
    }

    @Test
    public void chapterListIsFetchedStoredAndListed() throws Exception {
        server = TestSupport.startServer(data(0));
        ChapterListActivity a = open();
        TestSupport.waitUntil(() -> list(a).getAdapter() != null);
        // The progress dialog is still the latest one, but it has been dismissed once the list
        // loaded.
        assertTrue(latest() instanceof ProgressDialog && !latest().isShowing());
        List<Entity> rows = Database.getInstance(a).dao().view();
        assertEquals(N, rows.size());
        // Row index 2 is question 3, and (3 - 1) % 4 = 2 gives C; cnt holds the chapter's question
        // total as text.
        assertEquals("C", rows.get(2).answer);
        assertEquals(String.valueOf(N), rows.get(2).cnt);
        String[] chapters = a.getResources().getStringArray(R.array.chapterList);
        // One list row per entry in the chapterList array, though the server only serves chapter
        // 1.
        assertEquals(chapters.length, list(a).getAdapter().getItemCount());
        View row = row(a);
        assertEquals("1", text(row.findViewById(R.id.tvChapNo)));
        assertEquals(chapters[0], text(row.findViewById(R.id.tvChapName)));
        assertEquals(View.VISIBLE, visibility(row, R.id.imgDownload));
        // Later opens read the stored counts without the server.
        server.stop();
        assertTrue(list(open()).getAdapter() != null);
    }

    @Test
    public void chapterListErrors() throws Exception {
        // With the network flagged down, open shows its alert while server is still null.
        offline(true);
        open();
        assertEquals("You need to have mobile data or wifi to access this.", text(latest().findViewById(android.R.id.message)));
        offline(false);
        // A server without the answer key answers 404: an alert with the status message.
        server = TestSupport.startServer(tmp.newFolder());
        ChapterListActivity a = open();
        // The progress dialog gives way to the alert once the request fails, so the wait is for a
        // dialog of another type.
        TestSupport.waitUntil(() -> !(latest() instanceof ProgressDialog));
        assertEquals("Not Found", text(latest().findViewById(android.R.id.message)));
        // A failed fetch stores no chapter rows.
        assertEquals(0, Database.getInstance(a).dao().view().size());
        server.stop();
        // With the server stopped, the request cannot connect and the alert shows the generic
        // message instead of a status text.
        open();
        TestSupport.waitUntil(() -> !(latest() instanceof ProgressDialog));
        assertEquals("Something went wrong!", text(latest().findViewById(android.R.id.message)));
    }

    @Test
    public void tapDownloadsQuestionsAndSolutions() throws Exception {
        ChapterListActivity a = listed(data(0));
        row(a).performClick();
        // The progress dialog shows during the tap itself, before any file arrives.
        assertTrue(latest() instanceof ProgressDialog);
        TestSupport.waitUntil(() -> latest().findViewById(R.id.npQst) != null);
        List<EntityURL> rows = urls().selectedChapUrl("1");
        assertEquals(N, rows.size());
        // Each stored row points at two distinct existing files, one question image and one
        // solution image.
        for (EntityURL u : rows) {
            assertTrue(new File(u.url_question).isFile());
            assertTrue(new File(u.url_solution).isFile());
            assertNotEquals(u.url_question, u.url_solution);
        }
        View row = row(a);
        assertEquals(View.VISIBLE, visibility(row, R.id.ivDelete));
        assertEquals(View.GONE, visibility(row, R.id.imgDownload));
    }

    @Test
    public void downloadErrors() throws Exception {
        ChapterListActivity a = listed(data(3));
        // Without the permission flag a tap asks for the permission again and downloads nothing.
        PreferenceHelper.putBoolean("permission", false);
        int shown = ShadowDialog.getShownDialogs().size();
        row(a).performClick();
        assertTrue(PreferenceHelper.getBoolean("permission", false));
        // An unchanged dialog count shows the tap opened no dialog, neither progress nor count,
        // while it set the flag back to true.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        offline(true);
        row(a).performClick();
        assertEquals("You need to have mobile data or wifi to access this.", text(latest().findViewById(android.R.id.message)));
        offline(false);
        // Question 3's image answers 404: it is skipped, the rest are stored.
        row(a).performClick();
        TestSupport.waitUntil(() -> latest().findViewById(R.id.npQst) != null);
        // The 404 leaves an empty url_question for question 3, while its solution and question 4's
        // image are stored normally.
        assertEquals("", urls().selectedEntityUrl(1, 3).url_question);
        assertTrue(new File(urls().selectedEntityUrl(1, 3).url_solution).isFile());
        assertTrue(new File(urls().selectedEntityUrl(1, 4).url_question).isFile());
    }

    @Test
    public void deleteClearsTheDownload() throws Exception {
        ChapterListActivity a = downloaded();
        // The count dialog from the download is closed so that latest returns the delete
        // confirmation.
        latest().dismiss();
        ((View) row(a).getParent()).findViewById(R.id.ivDelete).performClick();
        AlertDialog ask = (AlertDialog) latest();
        assertEquals("Are you sure you want to delete downloaded file?", text(ask.findViewById(android.R.id.message)));
        ask.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Two seconds of looper time let the deletion finish before the URL rows and icons are
        // checked.
        idleFor(2);
        assertEquals(0, urls().selectedChapUrl("1").size());
        View row = row(a);
        assertEquals(View.VISIBLE, visibility(row, R.id.imgDownload));
        assertEquals(View.GONE, visibility(row, R.id.ivDelete));
    }

    @Test
    public void downloadedChapterStartsTheTest() throws Exception {
        ChapterListActivity a = downloaded();
        latest().dismiss();
        int shown = ShadowDialog.getShownDialogs().size();
        // Once downloaded, a tap shows exactly one dialog, the count picker, with no progress
        // dialog first.
        row(a).performClick();
        Dialog d = latest();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        NumberPicker np = d.findViewById(R.id.npQst);
        // The picker offers two values, and starting on the first sends queCnt 10.
        assertEquals("[10, All Questions]", Arrays.toString(np.getDisplayedValues()));
        d.findViewById(R.id.tvBtnStart).performClick();
        TestActivity t = TestSupport.next(a, TestActivity.class);
        Intent i = t.getIntent();
        assertEquals(a.getResources().getStringArray(R.array.chapterList)[0], i.getStringExtra("chapName"));
        assertEquals(1, i.getIntExtra("chapNo", 0));
        assertEquals(10, i.getIntExtra("queCnt", 0));
        assertEquals("Mock Test", i.getStringExtra("type"));
        assertEquals(a.getString(R.string.marking_scheme_msg), text(latest().findViewById(R.id.tvText)));
        // The marking scheme shows on the first test only.
        shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(TestActivity.class, i).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void testPagesAnswersStripBookmarksPauseAndTimer() throws Exception {
        TestActivity t = startTest();
        // Lets the new test screen settle before its views and adapter are read.
        idleFor(1);
        assertEquals("10", text(t.findViewById(R.id.tvTotalQ)));
        Set<Integer> nos = new HashSet<>();
        for (TestModel.Data q : questions(t)) {
            nos.add(q.que_no);
            // Each picked question keeps its key letter and the image path of its stored URL row;
            // the set of numbers shows the ten are distinct.
            assertEquals(String.valueOf("ABCD".charAt((q.que_no - 1) % 4)), q.correctAns);
            assertEquals(urls().selectedEntityUrl(1, q.que_no).url_question, q.urlQ);
        }
        assertEquals(10, nos.size());
        View page = page(t);
        TextView right = answer(t, true);
        // A right answer turns the chosen option the truetv colour and disables all four options.
        assertEquals(ContextCompat.getColor(t, R.color.truetv), right.getCurrentTextColor());
        for (int id : new int[]{R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD})
            assertFalse(page.findViewById(id).isEnabled());
        page.findViewById(R.id.viewSolution).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivSolution).getVisibility());
        t.findViewById(R.id.ivNext).performClick();
        idleFor(1);
        assertEquals("2", text(t.findViewById(R.id.tvAttemtingQ)));
        // On page 2 the wrong pick is coloured falsetv.
        assertEquals(ContextCompat.getColor(t, R.color.falsetv), answer(t, false).getCurrentTextColor());
        t.findViewById(R.id.ivPrevious).performClick();
        idleFor(1);
        assertEquals(0, pager(t).getCurrentItem());
        // The strip marks question 2 answered wrong and jumps to a tapped number.
        RecyclerView strip = t.findViewById(R.id.rvQueCount);
        layout(strip);
        // Strip child 1 is question 2, answered wrong, so its background comes from the incorrect
        // circle drawable.
        assertEquals(R.drawable.bg_circle_incorrect,
                shadowOf(strip.getChildAt(1).getBackground()).getCreatedFromResId());
        strip.getChildAt(4).performClick();
        idleFor(1);
        assertEquals(4, pager(t).getCurrentItem());
        // Bookmark and un-bookmark the current question.
        t.findViewById(R.id.ivBookMark).performClick();
        // Bookmarks are looked up by question number, chapter 1 and type, and carry the correct
        // answer.
        EntityBookMark b = bookmarks().isBookmarked(current(t).que_no, 1, "Mock Test");
        assertEquals(current(t).correctAns, b.correct_ans);
        assertEquals(View.VISIBLE, t.findViewById(R.id.ivSelectedBookMark).getVisibility());
        t.findViewById(R.id.ivSelectedBookMark).performClick();
        assertNull(bookmarks().isBookmarked(current(t).que_no, 1, "Mock Test"));
        // Pause stops the count-up timer until resumed.
        t.findViewById(R.id.ivPause).performClick();
        // One second after pausing lets the timer stop; the text then holds over three more
        // seconds, and after resume it moves again while staying under a minute.
        idleFor(1);
        String paused = text(t.findViewById(R.id.tvTime));
        idleFor(3);
        assertEquals(paused, text(t.findViewById(R.id.tvTime)));
        latest().findViewById(R.id.tvResume).performClick();
        idleFor(2);
        assertNotEquals(paused, text(t.findViewById(R.id.tvTime)));
        assertTrue(text(t.findViewById(R.id.tvTime)).startsWith("0:00:"));
    }

    @Test
    public void firstPageShowsItsOwnBookmark() throws Exception {
        TestActivity t = startTest();
        // Questions 1, 3, ... 11 are bookmarked, six rows in all, while the test is already
        // running.
        for (int q = 1; q <= N; q += 2) {
            EntityBookMark b = new EntityBookMark();
            b.ch_no = 1;
            b.que_no = q;
            b.type = "Mock Test";
            bookmarks().insert(b);
        }
        for (int i = 0; i < 8; i++) {
            TestActivity u = Robolectric.buildActivity(TestActivity.class, t.getIntent()).setup().get();
            // The expected visibility comes from each new screen's own first question, so the
            // check holds whichever question comes first; it is repeated over eight new screens.
            assertEquals(questions(u).get(0).isBookmarked ? View.VISIBLE : View.GONE,
                    u.findViewById(R.id.ivSelectedBookMark).getVisibility());
        }
    }

    @Test
    public void recreatedTestSavesItsViewsAndStopsTheOldTimer() throws Exception {
        ActivityController<TestActivity> c = Robolectric.buildActivity(TestActivity.class, startTest().getIntent()).setup();
        Bundle state = new Bundle();
        // The saved state must include the view hierarchy, so the views' state survives
        // recreation.
        c.saveInstanceState(state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
        TestActivity old = c.get();
        c.recreate();
        idleFor(1);
        // The old instance's time text is read after recreation and must not advance, which shows
        // its timer stopped with it.
        String stopped = text(old.findViewById(R.id.tvTime));
        idleFor(3);
        assertEquals(stopped, text(old.findViewById(R.id.tvTime)));
    }

    @Test
    public void submitNeedsAnAnswerAsksAndOpensTheResult() throws Exception {
        TestActivity t = startTest();
        t.findViewById(R.id.tvBtnSubmit).performClick();
        // Submitting with nothing answered only shows a toast and opens no dialog.
        assertEquals("Please answer any one question.", ShadowToast.getTextOfLatestToast());
        answer(t, false);
        t.findViewById(R.id.tvBtnSubmit).performClick();
        assertEquals("Are you sure you want to submit ?", text(latest().findViewById(R.id.tvText)));
        latest().findViewById(R.id.tvBtnYes).performClick();
        Intent r = shadowOf(t).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), r.getComponent().getClassName());
        // One wrong answer on the first page gives a single incorrect entry, 1, and no correct
        // ones; solutionModel is JSON text that includes selectedAns.
        assertEquals("[1]", r.getIntegerArrayListExtra("incorrectQue").toString());
        assertEquals(0, r.getIntegerArrayListExtra("correctQue").size());
        assertEquals(10, r.getIntExtra("queCnt", 0));
        assertEquals(1, r.getIntExtra("chapNo", 0));
        assertTrue(r.getStringExtra("solutionModel").contains("\"selectedAns\""));
        assertTrue(t.isFinishing());
        // Back asks before leaving a test.
        TestActivity u = Robolectric.buildActivity(TestActivity.class, t.getIntent()).setup().get();
        // Back opens the abort dialog instead of finishing; only its yes button finishes the
        // screen.
        u.onBackPressed();
        assertEquals(u.getString(R.string.abort_dialog_title), text(latest().findViewById(R.id.tvText)));
        assertFalse(u.isFinishing());
        latest().findViewById(R.id.tvBtnYes).performClick();
        assertTrue(u.isFinishing());
    }

    @Test
    public void resultShowsScoreChartGridAndSavesHistory() throws Exception {
        ResultActivity r = result();
        // result() leaves one right, one wrong and eight skipped out of ten; the skipped share is
        // 8 / 10 × 100 = 80, shown as text with two decimals and as the bar's progress.
        assertEquals("0.67/10", text(r.findViewById(R.id.tvScore)));
        assertEquals("1", text(r.findViewById(R.id.tvCorrectScore)));
        assertEquals("1", text(r.findViewById(R.id.tvIncorrectScore)));
        assertEquals("8", text(r.findViewById(R.id.tvSkippedScore)));
        assertEquals(" 80.00 %", text(r.findViewById(R.id.tvSkipped)));
        assertEquals(80, ((ProgressBar) r.findViewById(R.id.pbSkipped)).getProgress());
        List<PieModel> slices = ((PieChart) r.findViewById(R.id.pieChartResult)).getData();
        assertEquals(3, slices.size());
        // Slice 0 is 10, one correct out of ten as a percent, and slice 2 is the skipped 80.
        assertEquals(10f, slices.get(0).getValue(), 0.01);
        assertEquals(80f, slices.get(2).getValue(), 0.01);
        assertEquals(10, ((RecyclerView) r.findViewById(R.id.rvQuestions)).getAdapter().getItemCount());
        // The first creation of the result screen adds one history row.
        assertEquals(1, DatabaseResult.getInstance(r).dao().view().size());
        // A second result screen saves its row; recreating it, as on rotation, saves none.
        Robolectric.buildActivity(ResultActivity.class, r.getIntent()).setup().recreate();
        assertEquals(2, DatabaseResult.getInstance(r).dao().view().size());
        r.findViewById(R.id.ivInfo).performClick();
        assertEquals(r.getString(R.string.marking_scheme_msg), text(latest().findViewById(R.id.tvText)));
        // Reattempt: the same ten questions again.
        r.findViewById(R.id.tvReattempt).performClick();
        TestActivity again = TestSupport.next(r, TestActivity.class);
        Set<Integer> before = new HashSet<>(), after = new HashSet<>();
        // The reattempt is compared with the question numbers in the original solutionModel as
        // sets, so page order does not matter.
        for (TestModel.Data q : new Gson().fromJson(r.getIntent().getStringExtra("solutionModel"), TestModel.class).Data)
            before.add(q.que_no);
        for (TestModel.Data q : questions(again)) after.add(q.que_no);
        assertEquals(before, after);
        // Close starts Home and finishes the result screen.
        r.findViewById(R.id.ivClose).performClick();
        TestSupport.next(r, HomeActivity.class);
        assertTrue(r.isFinishing());
    }

    @Test
    public void solutionsFromGridAndButtonBookmarkAndReport() throws Exception {
        ResultActivity r = result();
        RecyclerView grid = r.findViewById(R.id.rvQuestions);
        layout(grid);
        // Grid child 1 is question 2, the wrong one; its solution screen lists that question
        // alone, with the chosen answer in brackets.
        grid.getChildAt(1).findViewById(R.id.llData).performClick();
        SolutionActivity one = TestSupport.next(r, SolutionActivity.class);
        RecyclerView rv = one.findViewById(R.id.rvList);
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Question#2", text(rv.getChildAt(0).findViewById(R.id.tvChapName)));
        TestModel.Data second = new Gson().fromJson(r.getIntent().getStringExtra("solutionModel"), TestModel.class).Data.get(1);
        assertEquals("[ " + second.selectedAns + " ]", text(rv.getChildAt(0).findViewById(R.id.tvYAns)));
        r.findViewById(R.id.tvSolution).performClick();
        SolutionActivity all = TestSupport.next(r, SolutionActivity.class);
        rv = all.findViewById(R.id.rvList);
        layout(rv);
        // The all-solutions button lists all ten; item 2 is the third question, which result()
        // left unanswered.
        assertEquals(10, rv.getAdapter().getItemCount());
        View item = rv.getChildAt(2);
        assertEquals("You skipped this question", text(item.findViewById(R.id.tvYAns)));
        // The stored question and solution images are shown.
        TestSupport.waitUntil(() -> ((ImageView) item.findViewById(R.id.ivQuestion)).getDrawable() != null
                && ((ImageView) item.findViewById(R.id.ivSolution)).getDrawable() != null);
        item.findViewById(R.id.ivBookMark).performClick();
        // Bookmarking from the solution list stores one Mock Test row for chapter 1.
        assertEquals(1, bookmarks().BOOK_MARKS("Mock Test", 1).size());
        // Robolectric has no media store: the picture goes to a stream registered for the inserted image.
        shadowOf(all.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new ByteArrayOutputStream());
        item.findViewById(R.id.llReport).performClick();
        // The report tap starts an ACTION_SEND whose text names the chapter and whose stream extra
        // carries the saved picture.
        Intent mail = shadowOf(all).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Chapter No : 1"));
        assertTrue(mail.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void countdownOfAnHourShowsOneHour() throws Exception {
        ChapterListActivity a = listed(data(0));
        ArrayList<Integer> chapters = new ArrayList<>();
        chapters.add(1);
        // Speed Test takes chapNo as a list of chapters and timeCnt as text; "60" shows as
        // 1:00:00, so it is read as minutes and shown as h:mm:ss.
        Intent speed = new Intent(a, TestActivity.class).putExtra("type", "Speed Test")
                .putExtra("chapNo", chapters).putExtra("queCnt", 10).putExtra("timeCnt", "60");
        TestActivity s = Robolectric.buildActivity(TestActivity.class, speed).setup().get();
        assertEquals("1:00:00", text(s.findViewById(R.id.tvTime)));
    }
}
