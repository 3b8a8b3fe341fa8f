/*
 * Checks the bookmark collection screen against rows written straight into the Room DAO. setUp
 * starts a question server from MCQsSolutionActivityTest's data in a temporary folder, grants
 * storage and takes the DAO from the shared DatabaseBookMark instance, and tearDown stops the
 * server. Each test inserts bookmarks, reaches the screen from the chapter list by tapping chapter
 * 1, and reads each tab's page through the ViewPager adapter. TYPES and LISTS are indexed alike:
 * tab i shows the bookmarks whose type is TYPES[i] in the RecyclerView LISTS[i].
 */
package com.qualetia.aiimsphysics.BookmarkModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualetia.aiimsphysics.BookmarkModule.Activity.BookMarkCollectionActivity;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.MCQsModule.MCQsSolutionActivityTest;
import com.qualetia.aiimsphysics.MockTestModule.Activity.ChapterListActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Adapter.TabAdapter;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.SmartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import questionserver.QuestionServer;

/** Home's "Bookmarks Collection" card: a chapter's bookmarks in three tabs, and their delete. */
@RunWith(RobolectricTestRunner.class)
public class BookMarkCollectionActivityTest {
    static final String[] TYPES = {"Mock Test", "Speed Test", "MCQs With Solution"};
    static final int[] LISTS = {R.id.rvBookmarkM, R.id.rvBookmarkS, R.id.rvBookmarkQ};
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    QuestionServer server;
    DaoBookMark dao;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer(MCQsSolutionActivityTest.data(tmp.getRoot()));
        TestSupport.grantStorage();
        dao = DatabaseBookMark.getInstance(RuntimeEnvironment.getApplication()).dao();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * ch_name holds only the chapter number as text, yet the pages show "Physical World", so the
     * displayed chapter name does not come from this field.
     */
    private void bookmark(int chNo, int queNo, String answer, String type) {
        EntityBookMark b = new EntityBookMark();
        b.ch_no = chNo;
        b.que_no = queNo;
        b.ch_name = String.valueOf(chNo);
        // The question and solution images load from these paths on SmartUtils.getUrl(), and the
        // first test waits until both drawables are set.
        b.url_que = SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + chNo + "/" + queNo + ".PNG";
        b.url_solution = SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + chNo + "/" + chNo + "/" + queNo + ".PNG";
        b.correct_ans = answer;
        b.type = type;
        dao.insert(b);
    }

    private BookMarkCollectionActivity open() throws InterruptedException {
        // chapterList and tapChapter1 come from MCQsSolutionActivityTest, and TestSupport.next
        // returns the BookMarkCollectionActivity that the tap started.
        ChapterListActivity list = MCQsSolutionActivityTest.chapterList(4);
        MCQsSolutionActivityTest.tapChapter1(list);
        return TestSupport.next(list, BookMarkCollectionActivity.class);
    }

    /** Selects the tab and returns its page. */
    private View tab(BookMarkCollectionActivity a, int i) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).select();
        // Idling lets the selected page's fragment build its view before getView reads it.
        TestSupport.idle();
        return ((TabAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(i).getView();
    }

    @Test
    public void tabsListTheChaptersBookmarksOfEachType() throws Exception {
        // One bookmark per type in chapter 1, plus a chapter-2 bookmark that no tab may show, so
        // each list must count exactly 1.
        bookmark(1, 1, "C", TYPES[0]);
        bookmark(1, 2, "B", TYPES[1]);
        bookmark(1, 3, "A", TYPES[2]);
        bookmark(2, 1, "D", TYPES[0]);
        BookMarkCollectionActivity a = open();
        assertEquals("Physical World", a.getIntent().getStringExtra("chapName"));
        assertEquals(1, a.getIntent().getIntExtra("chapNo", 0));
        assertEquals("Bookmarks Collection", a.getIntent().getStringExtra("type"));
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // The answer field shows correct_ans wrapped as "[ X ]", so C becomes "[ C ]".
        String[] answers = {"[ C ]", "[ B ]", "[ A ]"};
        for (int i = 0; i < 3; i++) {
            assertEquals(TYPES[i], tabs.getTabAt(i).getText().toString());
            View page = tab(a, i);
            assertEquals(View.GONE, page.findViewById(R.id.tvNoData).getVisibility());
            assertEquals(1, ((RecyclerView) page.findViewById(LISTS[i])).getAdapter().getItemCount());
            ImageView question = page.findViewById(R.id.ivQuestion), solution = page.findViewById(R.id.ivSolution);
            assertEquals(answers[i], ((TextView) page.findViewById(R.id.tvYAns)).getText().toString());
            assertEquals("Physical World", ((TextView) page.findViewById(R.id.tvChapName)).getText().toString());
            // The images load asynchronously, so the test polls until both drawables are set
            // instead of checking once.
            TestSupport.waitUntil(() -> question.getDrawable() != null && solution.getDrawable() != null);
        }
    }

    @Test
    public void deleteIconRemovesTheBookmarkAndReloads() throws Exception {
        // que_no 4 is inserted first and shows as row 0, so deleting that row leaves only the
        // bookmark with que_no 2.
        bookmark(1, 4, "D", TYPES[2]);
        bookmark(1, 2, "B", TYPES[2]);
        BookMarkCollectionActivity a = open();
        View page = tab(a, 2);
        RecyclerView rows = page.findViewById(R.id.rvBookmarkQ);
        rows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        TestSupport.idle();
        assertEquals(1, dao.BOOK_MARKS(TYPES[2], 1).size());
        assertEquals(2, dao.BOOK_MARKS(TYPES[2], 1).get(0).que_no);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("[ B ]", ((TextView) rows.getChildAt(0).findViewById(R.id.tvYAns)).getText().toString());
        // No idle follows this second click: the delete and the switch to the empty state are
        // checked straight away.
        rows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        assertEquals(0, dao.view().size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        // Screens and actions share the one open database.
        assertSame(DatabaseBookMark.getInstance(a), DatabaseBookMark.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void tabsWithoutBookmarksShowNoData() throws Exception {
        // Only a chapter-2 bookmark exists, so all three chapter-1 tabs must show tvNoData and
        // hide their list.
        bookmark(2, 1, "D", TYPES[0]);
        BookMarkCollectionActivity a = open();
        for (int i = 0; i < 3; i++) {
            View page = tab(a, i);
            assertEquals(View.VISIBLE, page.findViewById(R.id.tvNoData).getVisibility());
            assertEquals(View.GONE, page.findViewById(LISTS[i]).getVisibility());
        }
    }
}
