/*
 * Shows a solution PDF from a local file in a PDF view, with bookmarks, display toggles,
 * screenshot sharing and printing. The file path, titles, chapter id and initial night mode and
 * full-screen state come from the launching intent. The last viewed page is restored from
 * preferences before the first load and saved again in onStop. Each page change updates the page
 * counter and the bookmark icon from a Room table keyed by card, chapter and 1-based page. Every
 * display toggle reloads the document from the same file, starting at the current page.
 */
package com.qualetia.aiimsphysics.ReadingModule.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ReadingModule.Adapter.BMSOLPageList_Adapter;
import com.qualetia.aiimsphysics.ReadingModule.Adapter.PdfDocumentAdapter;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.CartDatabase;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.SolutionDatabase.CartEntitySolution;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.SmartUtils;
import com.qualetia.aiimsphysics.Util.Variables;
import com.qualetia.aiimsphysics.databinding.ActivityPdfviewSolutionBinding;
import com.qualetia.aiimsphysics.databinding.BottomBookmarkListSheetBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PDFVIEW_Solution_Activity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, View.OnClickListener {

    /**
     * Bookmarks of the current card and chapter shown in the bottom sheet; the adapter's delete
     * callback removes rows from this same list by position.
     */
    public List<CartEntitySolution> mArray;
    ActivityPdfviewSolutionBinding binding;
    PDFVIEW_Solution_Activity context = this;
    BottomSheetDialog dialog;
    CartDaoSolution cartDaoSolution;
    File fileSolution;

    String strTitle_Solution = "", strPDFUri = "", strChapterSolID = "", strTitle = "";
    /**
     * pageNumber is the 0-based page the view is on; bookmarks and the page counter use pageNumber
     * + 1.
     */
    Integer pageNumber = 0, savedPage;
    boolean is_night_mode = false, swipeMode = false, pageSnap = false, pageFling = false;
    /**
     * Holds the chapter id and is appended to the preference key that stores the last page.
     */
    String pageTrack = "";

    /**
     * Writes the bitmap as PNG into a subfolder of the app's internal files directory and returns
     * the file's absolute path. For example, filename "Ch1_3" and folder "errorless" give
     * filesDir/errorless/Ch1_3.PNG.
     */
    public static String saveToSdCard(Bitmap bitmap, String filename, Context context, String FolderName) {
        File filesDir = context.getFilesDir();

        File imageFile = null;

        java.io.File wallpaperDirectory = new java.io.File(filesDir.getAbsoluteFile(), FolderName);

        // Creates only the last folder level; it sits directly under filesDir, which already
        // exists.
        wallpaperDirectory.mkdir();

        imageFile = new File(wallpaperDirectory.getAbsoluteFile(), filename + ".PNG");

        // An existing file of the same name is deleted first, so a repeat screenshot of the same
        // page replaces the old image.
        if (imageFile.exists()) {
            imageFile.delete();
            imageFile = new File(wallpaperDirectory.getAbsoluteFile(), filename + ".PNG");
        }
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wallpaperDirectory.getAbsoluteFile() + "/" + filename + ".PNG";
    }

    /**
     * Draws the view into a new ARGB bitmap of the view's current size, so the view must already
     * be laid out; a zero width or height makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pdfview_solution);

        // The DAO must be set before getIntentData, because setPDF there registers onPageChanged,
        // which queries it.
        cartDaoSolution = CartDatabase.getInstance(this).cartDaoSolution();

        // Intent data is read before init, so strTitle is already set when the toolbar text is
        // filled.
        getIntentData();
        init();
        setClickListener();
        // With false this shows nothing; the list opens only from the menu.
        getBookmarkData(false);
    }

    private void init() {
        binding.toolbar.txtChapterName.setText(strTitle);
        // Selecting the text view lets a marquee-style title scroll if the layout enables it.
        binding.toolbar.txtChapterName.setSelected(true);
        binding.toolbar.imgAddbookmark.setVisibility(View.VISIBLE);
        binding.toolbar.imgMore.setVisibility(View.VISIBLE);

        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    private void getIntentData() {
        if (getIntent().hasExtra("PDF_TITLE_CH")) {
            strTitle = getIntent().getStringExtra("PDF_TITLE_CH");
        }

        if (getIntent().hasExtra("PDF_TITLE_SOL")) {
            strTitle_Solution = getIntent().getStringExtra("PDF_TITLE_SOL");
        }

        // The chapter id must be read before the PDF is loaded, because OnResumePage sets
        // pageNumber, which setPDF uses as the default page.
        if (getIntent().hasExtra("chapterSolID")) {
            strChapterSolID = getIntent().getStringExtra("chapterSolID");
            pageTrack = strChapterSolID;
            OnResumePage();
        }

        if (getIntent().hasExtra("IS_NIGHT_MODE")) {
            // Night mode arrives as "1" for on; any other value turns it off. It is read before
            // setPDF so the first load uses it.
            is_night_mode = getIntent().getStringExtra("IS_NIGHT_MODE").equals("1");
        }

        if (getIntent().hasExtra("IS_FULL_SCREEN")) {
            if (getIntent().getStringExtra("IS_FULL_SCREEN").equals("true")) {
                binding.llToolbar.setVisibility(View.GONE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                binding.llToolbar.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        // The document is loaded only if a path is given; without it fileSolution stays null and
        // no view content is set.
        if (getIntent().hasExtra("PDF_SOL_URL")) {
            strPDFUri = getIntent().getStringExtra("PDF_SOL_URL");
            fileSolution = new File(strPDFUri);

            setPDF(is_night_mode, swipeMode, pageSnap, pageFling);
        }
    }

    /**
     * Reads the last page saved by onStop for this card and chapter, defaulting to 0. For example,
     * card 3 and chapter "12" use the key "retrievedSolPage312".
     */
    private void OnResumePage() {
        savedPage = PreferenceHelper.getInt("retrievedSolPage" + Variables.selectedCardPos + pageTrack, 0);
        pageNumber = savedPage;
    }

    /**
     * Called by the PDF view with a 0-based page; page 4 of 20 shows "5/20" and looks up bookmark
     * "5".
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        binding.toolbar.txtPageNumber.setText((page + 1) + "/" + pageCount);

        //set bookmark
        CartEntitySolution entity = cartDaoSolution.checkSolutionIfExists(String.valueOf(Variables.selectedCardPos), strChapterSolID, (pageNumber + 1) + "");
        if (entity != null) {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        } else {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        // The document metadata is fetched here, but nothing is done with it.
        binding.pdfView.getDocumentMeta();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.d("PageError", "onPageError: " + t.getMessage());
    }

    /**
     * While the toolbar is hidden, back only leaves full screen; otherwise the activity finishes
     * and returns the night-mode state as "true" or "false".
     */
    @Override
    public void onBackPressed() {
        if (binding.llToolbar.getVisibility() == View.GONE) {
            binding.llToolbar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Intent intent = new Intent();

            if (is_night_mode) {
                intent.putExtra("IS_NIGHT_MODE", "true");
            } else {
                intent.putExtra("IS_NIGHT_MODE", "false");
            }

            setResult(RESULT_OK, intent);

            finish();
        }
    }

    private void setClickListener() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.imgMore.setOnClickListener(this);
        binding.toolbar.imgAddbookmark.setOnClickListener(this);
    }

    /**
     * Dispatches the three toolbar buttons; the More button builds a popup menu each time it is
     * pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgAddbookmark:
                addBookmarkAlert();
                break;
            case R.id.imgMore:
                PopupMenu popup = new PopupMenu(context, binding.toolbar.imgMore);
                popup.getMenuInflater().inflate(R.menu.pdf_menu, popup.getMenu());
                Menu menu = popup.getMenu();

                // For each on/off pair only the item that switches the current state is shown, so
                // the menu always offers the opposite of what is active.
                if (is_night_mode) {
                    menu.findItem(R.id.menu_dayMode).setVisible(true);
                    menu.findItem(R.id.menu_nightMode).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_dayMode).setVisible(false);
                    menu.findItem(R.id.menu_nightMode).setVisible(true);
                }

                if (swipeMode) {
                    menu.findItem(R.id.menu_swipeOff).setVisible(true);
                    menu.findItem(R.id.menu_swipeOn).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_swipeOff).setVisible(false);
                    menu.findItem(R.id.menu_swipeOn).setVisible(true);
                }

                if (pageSnap) {
                    menu.findItem(R.id.menu_pageSnapOff).setVisible(true);
                    menu.findItem(R.id.menu_pageSnapOn).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_pageSnapOff).setVisible(false);
                    menu.findItem(R.id.menu_pageSnapOn).setVisible(true);
                }

                if (pageFling) {
                    menu.findItem(R.id.menu_pageFlingOff).setVisible(true);
                    menu.findItem(R.id.menu_pageFlingOn).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_pageFlingOff).setVisible(false);
                    menu.findItem(R.id.menu_pageFlingOn).setVisible(true);
                }

                // Items are told apart by comparing their title with string resources, not by menu
                // id, so a title must match its resource text exactly.
                popup.setOnMenuItemClickListener(item -> {
                    if (getResources().getString(R.string.show_bookmark).equals(item.getTitle())) {
                        getBookmarkData(true);
                    } else if (getResources().getString(R.string.fullscreen).equals(item.getTitle())) {
                        binding.llToolbar.setVisibility(View.GONE);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else if (getResources().getString(R.string.night_mode).equals(item.getTitle())) {
                        // Each toggle updates its field and then reloads with the new value, so
                        // later reloads from other toggles keep it.
                        is_night_mode = true;
                        setPDF(true, swipeMode, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.day_mode).equals(item.getTitle())) {
                        is_night_mode = false;
                        setPDF(false, swipeMode, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.swipeH_on).equals(item.getTitle())) {
                        swipeMode = true;
                        setPDF(is_night_mode, true, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.swipeH_off).equals(item.getTitle())) {
                        swipeMode = false;
                        setPDF(is_night_mode, false, pageSnap, pageFling);
                    } else if (getResources().getString(R.string.pageSnapOn).equals(item.getTitle())) {
                        pageSnap = true;
                        setPDF(is_night_mode, swipeMode, true, pageFling);
                    } else if (getResources().getString(R.string.pageSnapOff).equals(item.getTitle())) {
                        pageSnap = false;
                        setPDF(is_night_mode, swipeMode, false, pageFling);
                    } else if (getResources().getString(R.string.pageFlingOn).equals(item.getTitle())) {
                        pageFling = true;
                        setPDF(is_night_mode, swipeMode, pageSnap, true);
                    } else if (getResources().getString(R.string.pageFlingOff).equals(item.getTitle())) {
                        pageFling = false;
                        setPDF(is_night_mode, swipeMode, pageSnap, false);
                    } else if (getResources().getString(R.string.take_screen_shot).equals(item.getTitle())) {
                        screenShot();
                    } else if (getResources().getString(R.string.print_document).equals(item.getTitle())) {
                        printPDF();
                    }
                    return true;
                });

                popup.show();
                break;
        }
    }

    /**
     * Prints the same file through the system print service, using a random UUID as the job name;
     * any exception while setting up the adapter or print job shows a toast instead.
     */
    private void printPDF() {

        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        try {
            // Adding "" turns the File into its path string for the adapter.
            PdfDocumentAdapter pda = new PdfDocumentAdapter(context, fileSolution + "");
            printManager.print(UUID.randomUUID().toString(), pda, new PrintAttributes.Builder().build());
        } catch (Exception e) {
            Toast.makeText(context, "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles the bookmark of the shown page: an existing row for this card, chapter and 1-based
     * page is deleted, otherwise a new one is inserted, and the icon is switched to match.
     */
    private void addBookmarkAlert() {
        CartEntitySolution entity = cartDaoSolution.checkSolutionIfExists(String.valueOf(Variables.selectedCardPos), strChapterSolID, (pageNumber + 1) + "");
        if (entity != null) {
            cartDaoSolution.deleteFromSolution(entity);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        } else {
            CartEntitySolution entitySolution = new CartEntitySolution();
            entitySolution.chapterId = strChapterSolID;
            // The new row takes its page from the view's current page plus one, so page index 4 is
            // stored as "5".
            entitySolution.pageNumber = (binding.pdfView.getCurrentPage() + 1) + "";
            entitySolution.subCardId = String.valueOf(Variables.selectedCardPos);
            cartDaoSolution.addToDatabase(entitySolution);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        }
    }

    private void getBookmarkData(boolean showList) {
        if (showList) {
            showBookmarkList();
        }
    }

    /**
     * Builds a bottom sheet with a four-column grid of the bookmarked pages for this card and
     * chapter; tapping one jumps there and the delete action removes it from both list and table.
     */
    public void showBookmarkList() {
        dialog = new BottomSheetDialog(context);
        BottomBookmarkListSheetBinding sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_bookmark_list_sheet, null, false);
        dialog.setContentView(sheetBinding.getRoot());

        sheetBinding.imgCancel.setOnClickListener(v -> dialog.dismiss());

        sheetBinding.rvBookmarkList.setNestedScrollingEnabled(false);
        sheetBinding.rvBookmarkList.setLayoutManager(new GridLayoutManager(context, 4));
        sheetBinding.rvBookmarkList.setHasFixedSize(true);
        mArray = new ArrayList<>();

        // Only bookmarks of the current card whose chapterId matches this chapter, ignoring case,
        // are listed.
        for (int i = 0; i < cartDaoSolution.getDataFromSolution().size(); i++) {
            if (cartDaoSolution.getDataFromSolution().get(i).subCardId.equalsIgnoreCase(String.valueOf(Variables.selectedCardPos))
                    && cartDaoSolution.getDataFromSolution().get(i).chapterId.equalsIgnoreCase(strChapterSolID)) {
                mArray.add(cartDaoSolution.getDataFromSolution().get(i));
            }
        }

        BMSOLPageList_Adapter adapter = new BMSOLPageList_Adapter(context, mArray, String.valueOf(Variables.selectedCardPos), strChapterSolID);
        sheetBinding.rvBookmarkList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BMSOLPageList_Adapter.OnItemClickListener() {
            @Override
            public void onItemPageClick(String strPageNumber) {
                // Stored pages are 1-based, so "5" jumps to index 4.
                binding.pdfView.jumpTo(Integer.parseInt(strPageNumber) - 1, true);
            }

            @Override
            public void onItemPageDeleteClick(String strPageNumber, int position) {

                // Parsing and re-formatting the page string gives the same form as stored rows,
                // for example "05" becomes "5".
                CartEntitySolution entity = cartDaoSolution.checkSolutionIfExists(String.valueOf(Variables.selectedCardPos), strChapterSolID, String.valueOf(Integer.parseInt(strPageNumber)));

                if (entity != null) {
                    // The row is taken out of the list and the adapter is told about the removal
                    // and the shifted positions after it, before the database row is deleted.
                    mArray.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, mArray.size() - position);
                    cartDaoSolution.deleteFromSolution(entity);
                }

                // If the deleted page is the one on screen, the toolbar icon is cleared too, so it
                // matches the table.
                if (pageNumber + 1 == Integer.parseInt(strPageNumber)) {
                    binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
                }
            }
        });

        dialog.show();
    }

    /**
     * Captures the PDF view as a PNG named from the solution title and 1-based page, for example
     * "Ch1_3", then shares it through a chooser.
     */
    private void screenShot() {
        String paths = saveToSdCard(loadBitmapFromView(binding.pdfView), strTitle_Solution + "_" + (pageNumber + 1), context, "errorless");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        // Every app that can take an image send is granted read and write access to the file's
        // content URI, so whichever one the user picks can open it.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // The URI comes from the FileProvider whose authority is the package name plus
            // ".fileProvider".
            grantUriPermission(packageName, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(paths)), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(paths)));
        startActivity(Intent.createChooser(share, "Share image using"));
    }

    /**
     * Reloads the whole document from fileSolution, starting at pageNumber, so a toggle keeps the
     * current position. The file is opened with the password from SmartUtils.getKey, and this
     * activity receives the page change, load and page error callbacks.
     */
    private void setPDF(boolean is_night, boolean swipeMode, boolean pageSnap, boolean pageFling) {
        binding.pdfView.fromFile(fileSolution)
                .defaultPage(pageNumber)
                .onPageChange(context)
                .password(SmartUtils.getKey())
                .onLoad(context)
                .swipeHorizontal(swipeMode)
                .pageSnap(pageSnap)
                .pageFling(pageFling)
                .nightMode(is_night)
                .enableAntialiasing(true)
                .fitEachPage(true)
                .spacing(4)
                .scrollHandle(new DefaultScrollHandle(context))
                .onPageError(context)
                .load();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saved under the same key OnResumePage reads, so the next opening of this card and
        // chapter starts on this page.
        savedPage = binding.pdfView.getCurrentPage();
        PreferenceHelper.putInt("retrievedSolPage" + Variables.selectedCardPos + pageTrack, savedPage);
    }
}
