/*
 * Robolectric tests that drive the reading screens from the Home menu: the list screens of cards 5
 * to 7, the download screen, the chapter reader and the solution reader. Before each test a local
 * QuestionServer serves, out of a temporary folder, a 5-page chapter PDF and a 3-page solution PDF
 * locked with "k1". The preference "pdfKey" holds the same password, and storage is granted. The
 * helpers build on one another: card opens Home and taps a card, tap clicks a list row, downloader
 * reaches Download_Activity, and reader downloads and then opens PDFVIEW_Activity. Assertions read
 * views, files under MyApplication.path, the bookmark database and preferences.
 */
package com.qualetia.aiimsphysics.ReadingModule;

import static com.qualetia.aiimsphysics.TestSupport.idle;
import static com.qualetia.aiimsphysics.TestSupport.next;
import static com.qualetia.aiimsphysics.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.IPrintManager;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.karumi.dexter.DexterActivity;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.Activity.Common_Activity;
import com.qualetia.aiimsphysics.ReadingModule.Activity.Download_Activity;
import com.qualetia.aiimsphysics.ReadingModule.Activity.PDFVIEW_Activity;
import com.qualetia.aiimsphysics.ReadingModule.Activity.PDFVIEW_Solution_Activity;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.CartDatabase;
import com.qualetia.aiimsphysics.TestSupport;
import com.qualetia.aiimsphysics.Util.MyApplication;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.SmartUtils;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;

import questionserver.QuestionServer;

/** Home's last three cards: the PDF lists, downloads, the chapter and solution readers. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * The folder's root is what the server serves, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private QuestionServer server;
    /**
     * Sits at DOC_PCB/PHYSICS under the served root, so a row URL of the form SmartUtils.getUrl()
     * + "DOC_PCB/PHYSICS/ch0.pdf" maps to a file in here; only ch0 and sol0 are created.
     */
    private File served;

    @Before
    public void serve() throws Exception {
        served = new File(tmp.getRoot(), "DOC_PCB/PHYSICS");
        served.mkdirs();
        pdf(new File(served, "ch0.pdf"), 5, null);
        // The solution's user and owner password is "k1", which matches the pdfKey stored below;
        // wrongPasswordReachesTheErrorListener stores "k2" instead to make opening fail.
        pdf(new File(served, "sol0.pdf"), 3, "k1");
        server = TestSupport.startServer(tmp.getRoot());
        PreferenceHelper.putString("pdfKey", "k1");
        // Storage is granted up front so a download click goes straight to downloading;
        // deniedPermissionOpensSettingsAndRetriesOnReturn revokes a permission to test the other
        // path.
        TestSupport.grantStorage();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writes a PDF of blank pages; with a password, both user and owner password are set to it.
     * readerOptions also calls this to overwrite the downloaded chapter with a longer one.
     */
    private static void pdf(File file, int pages, String password) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            if (password != null) doc.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            doc.save(file);
        }
    }

    private static View row(RecyclerView list, int i) {
        // The RecyclerView gets an exact size of 1080 by 40000 so rows far down, such as position
        // 29 in cardsListTheirPapers, are laid out. A position that was not laid out has no view
        // holder, and the next line would throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(Object in, int id) {
        // Searches either an Activity or a View; the id must name a TextView or the cast fails.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static int icon(Activity a) {
        // Gives the resource id the bookmark drawable was built from, so tests can compare it with
        // R.drawable.ic_bookmark and ic_bookmark_uncheck.
        return shadowOf(((ImageView) a.findViewById(R.id.imgAddbookmark)).getDrawable()).getCreatedFromResId();
    }

    /** Home, then the card at pos: its list screen. */
    private static Common_Activity card(int pos) {
        // A fresh Home each time; idle lets its pending main-looper work finish before the menu
        // rows are read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        row(home.findViewById(R.id.rvHomeMenu), pos).findViewById(R.id.llMenu).performClick();
        return next(home, Common_Activity.class);
    }

    private static Intent tap(Activity list, int i) {
        // Only peeks at the started intent so that a caller can still take it with next and build
        // that activity.
        row(list.findViewById(R.id.recyclerPdfList), i).performClick();
        idle();
        return shadowOf(list).peekNextStartedActivity();
    }

    /** The download screen of card 5's first chapter. */
    private static Download_Activity downloader() {
        // Card 5's row 0 has no local file in this setup, so tapping it starts Download_Activity
        // rather than the reader.
        Common_Activity list = card(5);
        tap(list, 0);
        return next(list, Download_Activity.class);
    }

    private static void waitForReadBook(Activity dl) throws InterruptedException {
        // "Read Book" is shown only after both chapter and solution are saved, as
        // downloadsPaperThenSolution checks.
        waitUntil(() -> text(dl, R.id.txtCardDownload).equals("Read Book"));
    }

    /** Card 5's first chapter, downloaded and opened with "Read Book". */
    private static ActivityController<PDFVIEW_Activity> reader() throws InterruptedException {
        Download_Activity dl = downloader();
        // The first click starts the download; the second, once the label reads "Read Book",
        // starts the reader, whose intent is taken here and used to build it.
        dl.findViewById(R.id.cardDownload).performClick();
        waitForReadBook(dl);
        dl.findViewById(R.id.cardDownload).performClick();
        idle();
        return Robolectric.buildActivity(PDFVIEW_Activity.class, shadowOf(dl).getNextStartedActivity()).setup();
    }

    /** Opens the reader's menu and taps the shown item of that title. */
    private static void menu(Activity reader, int title) {
        reader.findViewById(R.id.imgMore).performClick();
        idle();
        // The overflow menu is the latest popup window, and its content is a ListView of titles.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(reader.getString(title))) {
                items.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        // Fails when no item has that title, so menu(…, R.string.day_mode) also asserts that the
        // toggle currently offers day mode.
        throw new AssertionError("no item " + reader.getString(title));
    }

    @Test
    public void cardsListTheirPapers() throws Exception {
        // A local file for card 5's first paper makes row 0 count as downloaded, which shows its
        // delete icon (checked below); the last rows stay not downloaded, so tapping them yields a
        // download intent.
        File paper = new File(MyApplication.path, "subCat5/Physical World.pdf");
        paper.getParentFile().mkdirs();
        pdf(paper, 1, null);
        // Row counts for cards 5, 6 and 7, indexed by c - 5.
        int[] count = {30, 28, 20};
        String[] last = {"PHYSICS/ch29.pdf PHYSICS/sol29.pdf", "YEARWISEPYQ/Question/1.pdf YEARWISEPYQ/Solution/1.pdf",
                "ModelPaper/Question/20.pdf "};
        for (int c = 5; c <= 7; c++) {
            Common_Activity list = card(c);
            RecyclerView rv = list.findViewById(R.id.recyclerPdfList);
            assertEquals(count[c - 5], rv.getAdapter().getItemCount());
            assertEquals(list.getResources().getStringArray(R.array.menuTitle)[c], text(list, R.id.txtToolbar));
            // Opening a card creates its folder subCat<c> and stores that name under the "folder"
            // preference.
            assertTrue(new File(MyApplication.path, "subCat" + c).isDirectory());
            assertEquals("subCat" + c, PreferenceHelper.getString("folder", ""));
            Intent dl = tap(list, count[c - 5] - 1);
            // Stripping the server URL and "DOC_PCB/" leaves the relative paths, for example
            // "PHYSICS/ch29.pdf PHYSICS/sol29.pdf" for card 5's last row.
            assertEquals(last[c - 5], (dl.getStringExtra("Chapter_URL") + " " + dl.getStringExtra("Solution_URL"))
                    .replace(SmartUtils.getUrl() + "DOC_PCB/", ""));
            // Only card 5 has a file on disk at row 0, so the delete icon shows only there.
            assertEquals(c == 5 ? View.VISIBLE : View.GONE, row(rv, 0).findViewById(R.id.imgDelete).getVisibility());
        }
    }

    @Test
    public void downloadsPaperThenSolution() throws Exception {
        Download_Activity dl = downloader();
        dl.findViewById(R.id.cardDownload).performClick();
        waitForReadBook(dl);
        assertEquals("Downloading solution...", text(dl, R.id.txtDownloading));
        assertTrue(text(dl, R.id.txtDownloadPercent).endsWith("%"));
        assertEquals(View.GONE, dl.findViewById(R.id.txtDownloading).getVisibility());
        // Each pair is the served file name and the suffix of its saved name, so ch0 → "Physical
        // World.pdf" and sol0 → "Physical World Solution.pdf"; both must match byte for byte.
        for (String[] f : new String[][]{{"ch0", ""}, {"sol0", " Solution"}}) {
            assertArrayEquals(Files.readAllBytes(new File(served, f[0] + ".pdf").toPath()),
                    Files.readAllBytes(new File(MyApplication.path, "subCat5/Physical World" + f[1] + ".pdf").toPath()));
        }
    }

    @Test
    public void failedDownloadLeavesNoFileAndIsTriedAgain() throws Exception {
        File paper = new File(served, "ch0.pdf"), away = new File(served, "ch0.away");
        // With the chapter moved away the server cannot serve ch0.pdf, so the first download
        // fails.
        assertTrue(paper.renameTo(away));
        Download_Activity dl = downloader();
        dl.findViewById(R.id.cardDownload).performClick();
        // Stops waiting on either outcome, a toast or "Read Book", so the assertions below report
        // which one happened.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || text(dl, R.id.txtCardDownload).equals("Read Book"));
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Download File", text(dl, R.id.txtCardDownload));
        assertEquals(View.VISIBLE, dl.findViewById(R.id.cardDownload).getVisibility());
        // No partial chapter file is left after the failure.
        assertFalse(new File(MyApplication.path, "subCat5/Physical World.pdf").exists());
        // Restoring the file lets the second click download normally.
        assertTrue(away.renameTo(paper));
        dl.findViewById(R.id.cardDownload).performClick();
        waitForReadBook(dl);
    }

    @Test
    public void readerOpensAtTheSavedPage() throws Exception {
        ActivityController<PDFVIEW_Activity> rc = reader();
        PDFVIEW_Activity pdf = rc.get();
        // The label counts pages from 1, while jumpTo counts from 0: jumpTo(3) shows "4/5".
        assertEquals("1/5", text(pdf, R.id.txtPageNumber));
        ((PDFView) pdf.findViewById(R.id.pdfView)).jumpTo(3);
        assertEquals("4/5", text(pdf, R.id.txtPageNumber));
        pdf.findViewById(R.id.imgBack).performClick();
        assertTrue(pdf.isFinishing());
        // Runs the rest of the lifecycle so that whatever the reader does on pause, stop and
        // destroy has run before reopening.
        rc.pause().stop().destroy();
        Common_Activity list = card(5);
        // Row 0 is now downloaded, so the tap opens the reader directly, at the page left earlier.
        tap(list, 0);
        pdf = next(list, PDFVIEW_Activity.class);
        assertEquals("4/5", text(pdf, R.id.txtPageNumber));
    }

    @Test
    public void bookmarkIconAndSheet() throws Exception {
        PDFVIEW_Activity pdf = reader().get();
        PDFView view = pdf.findViewById(R.id.pdfView);
        // Index 2 is page 3, which starts without a bookmark.
        view.jumpTo(2);
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(pdf));
        pdf.findViewById(R.id.imgAddbookmark).performClick();
        assertEquals(R.drawable.ic_bookmark, icon(pdf));
        view.jumpTo(0);
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(pdf));
        // Two clicks on page 1 add and then remove its bookmark, so only page 3's bookmark
        // remains, as the count of 1 confirms.
        pdf.findViewById(R.id.imgAddbookmark).performClick();
        pdf.findViewById(R.id.imgAddbookmark).performClick();
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(pdf));
        assertEquals(1, CartDatabase.getInstance(pdf).cartDaoPDF().getDataFromPDF().size());
        // Rows are keyed by card "5", title "Physical World" and the 1-based page as a string.
        assertEquals("3", CartDatabase.getInstance(pdf).cartDaoPDF().checkPDFIfExists("5", "Physical World", "3").pageNumber);
        menu(pdf, R.string.show_bookmark);
        RecyclerView marks = ShadowDialog.getLatestDialog().findViewById(R.id.rvBookmarkList);
        assertEquals("3", text(row(marks, 0), R.id.txtPageNumber));
        // Tapping a sheet row jumps to its page ("3/5"), and the icon shows that page's bookmark.
        row(marks, 0).performClick();
        assertEquals("3/5", text(pdf, R.id.txtPageNumber));
        assertEquals(R.drawable.ic_bookmark, icon(pdf));
    }

    @Test
    public void bookmarksDeletedInBothSheets() throws Exception {
        PDFVIEW_Activity pdf = reader().get();
        deleteFirstAndLast(pdf);
        // cardHint opens the solution reader, and the same bookmark steps are run there.
        pdf.findViewById(R.id.cardHint).performClick();
        deleteFirstAndLast(next(pdf, PDFVIEW_Solution_Activity.class));
    }

    /** Bookmarks pages 1 to 3, then deletes the first and the last in the sheet: page 2 stays. */
    private static void deleteFirstAndLast(Activity reader) {
        PDFView view = reader.findViewById(R.id.pdfView);
        // Bookmarks pages 1, 2 and 3 (indexes 0 to 2).
        for (int page = 0; page < 3; page++) {
            view.jumpTo(page);
            reader.findViewById(R.id.imgAddbookmark).performClick();
        }
        view.jumpTo(0);
        menu(reader, R.string.show_bookmark);
        RecyclerView marks = ShadowDialog.getLatestDialog().findViewById(R.id.rvBookmarkList);
        row(marks, 0).findViewById(R.id.imgCancel).performClick();
        assertEquals(R.drawable.ic_bookmark_uncheck, icon(reader));
        // Lets the sheet's delayed refresh run: with "1" removed the rows are "2" and "3", so row
        // 1 must read "3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3", text(row(marks, 1), R.id.txtPageNumber));
        row(marks, 1).findViewById(R.id.imgCancel).performClick();
        // Reopening the sheet shows what is stored: only page 2 remains.
        menu(reader, R.string.show_bookmark);
        marks = ShadowDialog.getLatestDialog().findViewById(R.id.rvBookmarkList);
        assertEquals(1, marks.getAdapter().getItemCount());
        assertEquals("2", text(row(marks, 0), R.id.txtPageNumber));
    }

    @Test
    public void readerOptions() throws Exception {
        PDFVIEW_Activity pdf = reader().get();
        ((PDFView) pdf.findViewById(R.id.pdfView)).jumpTo(2);
        menu(pdf, R.string.fullscreen);
        assertEquals(View.GONE, pdf.findViewById(R.id.llToolbar).getVisibility());
        pdf.onBackPressed();
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.llToolbar).getVisibility());
        File paper = new File(MyApplication.path, "subCat5/Physical World.pdf");
        // The counter starts at 6, so the nine options see files of 7 to 15 pages.
        int pages = 6;
        for (int t : new int[]{R.string.night_mode, R.string.day_mode, R.string.swipeH_on, R.string.swipeH_off,
                R.string.pageSnapOn, R.string.pageSnapOff, R.string.pageFlingOn, R.string.pageFlingOff, R.string.night_mode}) {
            // Before each option the chapter file gets one more page, so "3/N" proves the option
            // reloaded the file and stayed on page 3.
            pdf(paper, ++pages, null);
            menu(pdf, t);
            assertEquals("3/" + pages, text(pdf, R.id.txtPageNumber));
        }
        menu(pdf, R.string.take_screen_shot);
        // The started activity is a chooser whose EXTRA_INTENT is the share intent.
        Intent share = shadowOf(pdf).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The screenshot name is the title plus the 1-based page, and it is shared through the
        // app's FileProvider.
        assertEquals("content://com.qualetia.aiimsphysics.fileProvider/files/screenshots/Physical%20World_3.PNG",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new File(pdf.getFilesDir(), "screenshots/Physical World_3.PNG").length() > 0);
        // The print service: takes the job's adapter (Robolectric's PrintManager has no service nor activity)
        PrintDocumentAdapter[] job = new PrintDocumentAdapter[1];
        PrintManager printing = pdf.getSystemService(PrintManager.class);
        ReflectionHelpers.setField(printing, "mContext", pdf);
        // Every call on the proxy is taken as the print call: it keeps the adapter held in
        // args[1]'s mDocumentAdapter and returns null.
        ReflectionHelpers.setField(printing, "mService", Proxy.newProxyInstance(
                IPrintManager.class.getClassLoader(), new Class<?>[]{IPrintManager.class},
                (proxy, m, args) -> {
                    job[0] = ReflectionHelpers.getField(args[1], "mDocumentAdapter");
                    return null;
                }));
        menu(pdf, R.string.print_document);
        boolean[] changed = new boolean[1];
        // A layout from empty attributes to A4 must report that the content changed.
        job[0].onLayout(new PrintAttributes.Builder().build(), new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build(),
                new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean c) {
                        changed[0] = c;
                    }
                }, null);
        assertTrue(changed[0]);
        File out = tmp.newFile();
        // onWrite closes the descriptor's stream itself
        job[0].onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                });
        // The printed bytes equal the chapter file as last rewritten, the 15-page one.
        assertArrayEquals(Files.readAllBytes(paper.toPath()), Files.readAllBytes(out.toPath()));
        pdf.onBackPressed();
        assertTrue(pdf.isFinishing());
        // The last option in the loop was night mode, and it is still stored after leaving.
        assertTrue(PreferenceHelper.getBoolean("isNight", false));
    }

    @Test
    public void solutionReaderReturnsNightMode() throws Exception {
        PDFVIEW_Activity pdf = reader().get();
        pdf.findViewById(R.id.cardHint).performClick();
        PDFVIEW_Solution_Activity sol = next(pdf, PDFVIEW_Solution_Activity.class);
        // "1/3" shows the locked solution opened with pdfKey "k1".
        assertEquals("1/3", text(sol, R.id.txtPageNumber));
        ((PDFView) sol.findViewById(R.id.pdfView)).jumpTo(1);
        sol.findViewById(R.id.imgAddbookmark).performClick();
        assertEquals(R.drawable.ic_bookmark, icon(sol));
        // Solution bookmarks are stored in their own table under the title plus "SOL".
        assertEquals("2", CartDatabase.getInstance(sol).cartDaoSolution().checkSolutionIfExists("5", "Physical WorldSOL", "2").pageNumber);
        menu(sol, R.string.show_bookmark);
        assertEquals("2", text(row(ShadowDialog.getLatestDialog().findViewById(R.id.rvBookmarkList), 0), R.id.txtPageNumber));
        menu(sol, R.string.night_mode);
        sol.findViewById(R.id.imgBack).performClick();
        // Hands the solution reader's result back to the chapter reader, as the system would when
        // it finishes.
        shadowOf(pdf).receiveResult(sol.getIntent(), shadowOf(sol).getResultCode(), shadowOf(sol).getResultIntent());
        // Passes only if the chapter reader now offers day mode, that is, it took night mode from
        // that result.
        menu(pdf, R.string.day_mode);
    }

    @Test
    public void wrongPasswordReachesTheErrorListener() throws Exception {
        PreferenceHelper.putString("pdfKey", "k2");
        PDFVIEW_Activity pdf = reader().get();
        pdf.findViewById(R.id.cardHint).performClick();
        PDFVIEW_Solution_Activity sol = next(pdf, PDFVIEW_Solution_Activity.class);
        // With "k2" the solution fails to open, an error is logged under "PageError" and no page
        // count is shown.
        assertFalse(ShadowLog.getLogsForTag("PageError").isEmpty());
        assertEquals("", text(sol, R.id.txtPageNumber));
    }

    @Test
    public void deleteRemovesPaperThenSolution() throws Exception {
        File paper = new File(MyApplication.path, "subCat5/Physical World.pdf");
        File solution = new File(MyApplication.path, "subCat5/Physical World Solution.pdf");
        paper.getParentFile().mkdirs();
        pdf(paper, 1, null);
        pdf(solution, 1, null);
        Common_Activity list = card(5);
        View r = row(list.findViewById(R.id.recyclerPdfList), 0);
        // The delete icon asks for confirmation, and the positive button confirms.
        r.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The paper is deleted at once, while the solution goes only after a delay of up to a
        // second.
        assertFalse(paper.exists());
        assertTrue(solution.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(solution.exists());
        // Once deleted, the row shows the download icon again and a tap leads back to
        // Download_Activity.
        assertEquals(View.VISIBLE, r.findViewById(R.id.imgDownload).getVisibility());
        assertEquals(Download_Activity.class.getName(), tap(list, 0).getComponent().getClassName());
    }

    @Test
    public void offlineDownloadAsksForInternet() throws Exception {
        Download_Activity dl = downloader();
        // No active network makes the click show a toast and leave the button unchanged.
        shadowOf(dl.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        dl.findViewById(R.id.cardDownload).performClick();
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        assertEquals("Download File", text(dl, R.id.txtCardDownload));
    }

    @Test
    public void deniedPermissionOpensSettingsAndRetriesOnReturn() throws Exception {
        Download_Activity dl = downloader();
        // Denying this permission sends the click through Dexter's permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        dl.findViewById(R.id.cardDownload).performClick();
        idle();
        DexterActivity dexter = next(dl, DexterActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // The denial is delivered to Dexter's activity, after which the download screen opens app
        // settings for a result.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(dl).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(1000, settings.requestCode);
        TestSupport.grantStorage();
        // Coming back from settings retries the download whatever the result code, and with
        // storage now granted it completes.
        shadowOf(dl).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitForReadBook(dl);
    }
}
