/*
 * Shows a PDF whose file path arrives in the launching intent, and adds per-page bookmarks, a
 * popup of display options, screenshot sharing, printing and a link to a solution screen. onCreate
 * binds the layout and gets the bookmark DAO. It then reads the intent extras, which restore the
 * saved page and load the PDF through setPDF, and only after that sets up the toolbar and click
 * listeners. The four mode flags and the zero-based pageNumber are shared state: every option
 * change rebuilds the viewer through setPDF, starting again at pageNumber. The last page is saved
 * in onStop under a key made from Variables.selectedCardPos and the chapter id. Bookmarks are rows
 * keyed by card position, chapter id and a one-based page string.
 */
package com.qualetia.aiimsphysics.ReadingModule.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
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
import com.qualetia.aiimsphysics.ReadingModule.Adapter.BMPDFPageList_Adapter;
import com.qualetia.aiimsphysics.ReadingModule.Adapter.PdfDocumentAdapter;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.CartDatabase;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.aiimsphysics.ReadingModule.RoomDataBase.PDFDatabase.CartEntityPDF;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.SmartUtils;
import com.qualetia.aiimsphysics.Util.Variables;
import com.qualetia.aiimsphysics.databinding.ActivityPdfviewBinding;
import com.qualetia.aiimsphysics.databinding.BottomBookmarkListSheetBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PDFVIEW_Activity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, View.OnClickListener {

    ActivityPdfviewBinding binding;
    /**
     * Stays empty unless the PDF_SOL_URL extra is present; getIntentData uses it to show or hide
     * the solution card.
     */
    String strSolutionPath = "";
    String strTitle = "";
    String strTitle_Solution = "";
    String strPDFUri = "";
    String strChapterId = "";
    /**
     * The field initializer runs when the activity is constructed, so this is the activity itself,
     * used both as Context and as the viewer's listener.
     */
    PDFVIEW_Activity context = PDFVIEW_Activity.this;
    /**
     * Set only when the PDF_URL extra exists; setPDF and printPDF both read it.
     */
    File filePDF;
    /**
     * Writes the bitmap as a PNG in a folder under the app's internal files directory, replacing
     * any file of the same name. For filename "Optics_3" and folder "screenshots" it returns
     * "<filesDir>/screenshots/Optics_3.PNG". Exceptions during the write are only printed, and the
     * path is returned in every case.
     */
    public static String saveToSdCard(Bitmap bitmap, String filename, Context context, String FolderName) {
        File sd = context.getFilesDir();
        File dest = new File(sd.getAbsoluteFile(), FolderName);
        // mkdir creates only the last folder level; getFilesDir already exists, and an existing
        // folder is left as it is.
        dest.mkdir();
        File file = new File(dest.getAbsoluteFile(), filename + ".PNG");
        // The old file is deleted first so the stream writes a fresh PNG in its place.
        if (file.exists()) {
            file.delete();
            file = new File(dest.getAbsoluteFile(), filename + ".PNG");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dest.getAbsoluteFile() + "/" + filename + ".PNG";
    }

    /**
     * The bitmap takes the view's current size, so the view must already be laid out: createBitmap
     * throws when the width or height is zero.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Assigned in onCreate before any method below reads it.
     */
    CartDaoPDF cartDaoPDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_pdfview);
        cartDaoPDF = CartDatabase.getInstance(context).cartDaoPDF();

        // getIntentData runs first because init needs strTitle, and the PDF loads inside it;
        // binding must already be set because it changes cardHint's visibility.
        getIntentData();
        init();
        setClickListener();
        getBookmarkData(false);
    }

    /**
     * With false, as called from onCreate, nothing happens; only the popup's show-bookmark option
     * passes true.
     */
    private void getBookmarkData(boolean showList) {
        if (showList) {
            showBookmarkList();
        }
    }

    /**
     * Zero-based index of the current page; it is the default page for setPDF and is updated by
     * onPageChanged. Bookmark rows store it one-based as pageNumber+1.
     */
    Integer pageNumber = 0;
    /**
     * Mode flags passed to setPDF. Night mode is read from the "isNight" preference and saved on
     * exit; the other three start as false on every launch.
     */
    boolean is_night_mode = false;
    boolean swipeMode = false;
    boolean pageSnap = false;
    Integer savedPage;

    /**
     * Builds the key from the card position and pageTrack: card 2 with chapter "7" gives
     * "retrievedPage27". The default 0 opens the first page. This must run before setPDF, because
     * setPDF uses pageNumber as the default page.
     */
    private void OnResumePage() {
        savedPage = PreferenceHelper.getInt("retrievedPage"+Variables.selectedCardPos+pageTrack, 0);
        pageNumber = savedPage;
    }

    /**
     * Runs after getIntentData so the toolbar shows the title taken from the intent.
     */
    private void init() {
        binding.toolbar.txtChapterName.setText(strTitle);
        binding.toolbar.txtChapterName.setSelected(true);
        binding.toolbar.imgAddbookmark.setVisibility(View.VISIBLE);
        binding.toolbar.imgMore.setVisibility(View.VISIBLE);

        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    /**
     * All four views route to onClick, which dispatches on the view id.
     */
    private void setClickListener()
    {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.imgMore.setOnClickListener(this);
        binding.toolbar.imgAddbookmark.setOnClickListener(this);
        binding.cardHint.setOnClickListener(this);
    }

    /**
     * Equals the chapter id. With no chapterId extra it stays empty, and the page key becomes
     * "retrievedPage" plus the card position only.
     */
    String pageTrack = "";
    /**
     * Every extra is optional. The chapterId check comes before PDF_URL so that pageNumber is
     * restored before the first load.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("chapterId")) {
            strChapterId = getIntent().getStringExtra("chapterId");
            pageTrack = strChapterId;
            OnResumePage();
        }

        if (getIntent().hasExtra("PDF_TITLE_CH")) {
            strTitle = getIntent().getStringExtra("PDF_TITLE_CH");
        }

        if (getIntent().hasExtra("PDF_SOL_URL")) {
            strSolutionPath = getIntent().getStringExtra("PDF_SOL_URL");
            // An empty solution path hides the card; if the extra is missing, the card keeps its
            // layout visibility.
            if (strSolutionPath.equals(""))
                binding.cardHint.setVisibility(View.GONE);
            else
                binding.cardHint.setVisibility(View.VISIBLE);
        }

        if (getIntent().hasExtra("PDF_TITLE_SOL")) {
            strTitle_Solution = getIntent().getStringExtra("PDF_TITLE_SOL");
        }

        if (getIntent().hasExtra("PDF_URL")) {
            strPDFUri = getIntent().getStringExtra("PDF_URL");
            filePDF = new File(strPDFUri);
            // Night mode is read before the first load, so the document opens in the last saved
            // mode.
            is_night_mode = PreferenceHelper.getBoolean("isNight",false);
            setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
        }
    }

    /**
     * A new sheet is built on each showBookmarkList call; the field keeps it so the cancel button
     * can dismiss it.
     */
    BottomSheetDialog dialog;

    /**
     * Registered through onLoad in setPDF, so it runs after each reload.
     */
    @Override
    public void loadComplete(int nbPages) {
        binding.pdfView.getDocumentMeta();
    }

    boolean pageFling = false;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            // Each pair of items shows only the option that flips the current state; for example,
            // with night mode on only "day mode" is visible.
            case R.id.imgMore:
                PopupMenu popup = new PopupMenu(context, binding.toolbar.imgMore);
                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.pdf_menu, popup.getMenu());
                final Menu menu = popup.getMenu();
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
                // Items are matched by title text against string resources, not by id, so a title
                // in pdf_menu must equal its string resource. Each mode option sets its flag and
                // reloads through setPDF, which keeps the reader on pageNumber.
                popup.setOnMenuItemClickListener(item -> {
                    if (getResources().getString(R.string.show_bookmark).equals(item.getTitle())) {
                        getBookmarkData(true);
                    } else if (getResources().getString(R.string.fullscreen).equals(item.getTitle())) {
                        // Hides the toolbar and requests a fullscreen window; onBackPressed
                        // reverses both before it allows leaving.
                        binding.llToolbar.setVisibility(View.GONE);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else if (getResources().getString(R.string.night_mode).equals(item.getTitle())) {
                        is_night_mode = true;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.day_mode).equals(item.getTitle())) {
                        is_night_mode = false;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.swipeH_on).equals(item.getTitle())) {
                        swipeMode = true;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.swipeH_off).equals(item.getTitle())) {
                        swipeMode = false;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.pageSnapOn).equals(item.getTitle())) {
                        pageSnap = true;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.pageSnapOff).equals(item.getTitle())) {
                        pageSnap = false;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.pageFlingOn).equals(item.getTitle())) {
                        pageFling = true;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.pageFlingOff).equals(item.getTitle())) {
                        pageFling = false;
                        setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
                    } else if (getResources().getString(R.string.take_screen_shot).equals(item.getTitle())) {
                        screenShot();
                    } else if (getResources().getString(R.string.print_document).equals(item.getTitle())) {
                        printPDF();
                    }
                    // Returning true marks the click as handled for every item, matched or not.
                    return true;
                });
                //displaying the popup
                popup.show();
                break;
            // Opens the solution screen with request code 100. The chapter id gets a "SOL" suffix
            // ("7" becomes "7SOL"), night mode is sent as "1"/"0", and IS_FULL_SCREEN is "true"
            // when the toolbar is not visible.
            case R.id.cardHint:
                Intent intent = new Intent(context, PDFVIEW_Solution_Activity.class);
                intent.putExtra("PDF_SOL_URL", strSolutionPath);
                intent.putExtra("PDF_TITLE_CH", strTitle);
                intent.putExtra("PDF_TITLE_SOL", strTitle_Solution);
                intent.putExtra("chapterSolID", strChapterId+"SOL");
                if (is_night_mode)
                    intent.putExtra("IS_NIGHT_MODE", "1");
                else
                    intent.putExtra("IS_NIGHT_MODE", "0");
                if (binding.llToolbar.getVisibility() == View.VISIBLE)
                    intent.putExtra("IS_FULL_SCREEN", "false");
                else
                    intent.putExtra("IS_FULL_SCREEN", "true");
                // The result comes back in onActivityResult under the same request code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.imgAddbookmark:
                addBookmarkAlert();
                break;
        }
    }

    /**
     * Holds the bookmarks listed in the open sheet, already filtered to the current card and
     * chapter.
     */
    public List<CartEntityPDF> mArray;

    /**
     * Builds a fresh bottom sheet each time, with bookmarks shown in a four-column grid.
     */
    public void showBookmarkList() {
        dialog = new BottomSheetDialog(context);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        BottomBookmarkListSheetBinding bindDF = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_bookmark_list_sheet, null, false);
        dialog.setContentView(bindDF.getRoot());
        bindDF.imgCancel.setOnClickListener(view -> dialog.dismiss());
        bindDF.rvBookmarkList.setNestedScrollingEnabled(false);
        bindDF.rvBookmarkList.setLayoutManager(new GridLayoutManager(context, 4));
        bindDF.rvBookmarkList.setHasFixedSize(true);
        mArray = new ArrayList<>();

        // keep only the bookmarks of the current card and chapter
        for (int i = 0; i < cartDaoPDF.getDataFromPDF().size(); i++) {
            // Both card position and chapter id are compared ignoring case, as strings.
            if(cartDaoPDF.getDataFromPDF().get(i).subCardId.equalsIgnoreCase(String.valueOf(Variables.selectedCardPos))) {
                if(cartDaoPDF.getDataFromPDF().get(i).chapterId.equalsIgnoreCase(strChapterId))
                {
                    mArray.add(cartDaoPDF.getDataFromPDF().get(i));
                }
            }
        }
        BMPDFPageList_Adapter BMPDFPageList_adapter = new BMPDFPageList_Adapter(context, mArray,String.valueOf(Variables.selectedCardPos), strChapterId);
        bindDF.rvBookmarkList.setAdapter(BMPDFPageList_adapter);
        BMPDFPageList_adapter.setOnItemClickListener(new BMPDFPageList_Adapter.OnItemClickListener() {
            @Override
            public void onItemPageClick(String bookmarkPage) {
                // Bookmarks store one-based page strings and jumpTo takes a zero-based index, so
                // "5" jumps to index 4.
                binding.pdfView.jumpTo(Integer.parseInt(bookmarkPage) - 1, true);
            }

            @Override
            public void onItemPageDeleteClick(String bookmarkPage, int pos) {

                // Parsing and formatting the page again gives its plain decimal form, so "05" is
                // looked up as "5".
                CartEntityPDF data = cartDaoPDF.checkPDFIfExists(String.valueOf(Variables.selectedCardPos), strChapterId,  String.valueOf(Integer.parseInt(bookmarkPage)));

                if(data != null) {
                    // pos must be the row's index in mArray. The list and database change only
                    // when the row exists; the rows after it are bound again at their new index.
                    mArray.remove(pos);
                    BMPDFPageList_adapter.notifyItemRemoved(pos);
                    BMPDFPageList_adapter.notifyItemRangeChanged(pos, mArray.size() - pos);
                    cartDaoPDF.deleteFromPDF(data);
                }

                // Runs whether or not a row was found. If the deleted page is the one on screen
                // (pageNumber is zero-based, hence +1), the toolbar icon switches back to
                // unchecked.
                if ((pageNumber+1) == Integer.parseInt(bookmarkPage))
                {
                    binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
                }
            }
        });

        dialog.show();
    }

    /**
     * Toggles the bookmark for the current page: an existing row is deleted and the icon
     * unchecked; otherwise a row is inserted and the icon checked. The lookup uses pageNumber+1,
     * and the new row takes its page from the viewer's getCurrentPage()+1.
     */
    private void addBookmarkAlert() {

        CartEntityPDF data = cartDaoPDF.checkPDFIfExists(String.valueOf(Variables.selectedCardPos), strChapterId, pageNumber+1+"");

        if(data != null) {
            cartDaoPDF.deleteFromPDF(data);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
            return;
        } else {

            CartEntityPDF cartEntity = new CartEntityPDF();
            cartEntity.subCardId = String.valueOf(Variables.selectedCardPos);
            cartEntity.chapterId = strChapterId;
            cartEntity.pageNumber = (binding.pdfView.getCurrentPage()+1)+"";
            cartDaoPDF.addToDatabase(cartEntity);
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        }
    }

    /**
     * page is zero-based: page 0 of 12 shows "1/12". The toolbar icon then shows whether a
     * bookmark row exists for that one-based page.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        binding.toolbar.txtPageNumber.setText((page + 1) + "/" + pageCount);
        CartEntityPDF data = cartDaoPDF.checkPDFIfExists(String.valueOf(Variables.selectedCardPos), strChapterId, pageNumber+1+"");

        if(data != null) {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
        } else {
            binding.toolbar.imgAddbookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_uncheck));
        }
    }

    /**
     * Registered through onPageError in setPDF; page errors trigger no action here.
     */
    @Override
    public void onPageError(int page, Throwable t) {
    }

    private void printPDF() {
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        try {
            // Any failure while building or starting the job only shows a toast. The random UUID
            // gives each print job a distinct name.
            PdfDocumentAdapter pda = new PdfDocumentAdapter(context, filePDF + "");
            printManager.print(UUID.randomUUID().toString(), pda, new PrintAttributes.Builder().build());
        }
        catch (Exception ex)
        {
            Toast.makeText(context, "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Captures the viewer as currently drawn and saves it as "<title>_<page>.PNG"; title "Optics"
     * at page index 2 gives "Optics_3.PNG". Read and write URI permission is granted to every
     * activity that can take an image share, since the chosen app needs access to the FileProvider
     * URI. getUriForFile throws if no provider with that authority covers the screenshots folder.
     */
    private void screenShot()
    {
        String image_path = saveToSdCard(loadBitmapFromView(binding.pdfView),
                strTitle + "_" + (pageNumber+1),
                context,"screenshots");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider",
                    new File(image_path));
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider",
                new File(image_path)));
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }

    /**
     * Each call loads the document again from filePDF, starting at pageNumber. The parameters
     * shadow the fields of the same name, and every caller passes those fields. The password comes
     * from SmartUtils.getKey(), and this activity receives page-change, load and error callbacks.
     */
    private void setPDF(boolean is_night_mode,boolean swipeMode,boolean pageSnap,boolean pageFling)
    {
        binding.pdfView.fromFile(filePDF)
                .defaultPage(pageNumber)
                .onPageChange(context)
                .password(SmartUtils.getKey())
                .onLoad(context)
                .swipeHorizontal(swipeMode)
                .pageSnap(pageSnap)
                .pageFling(pageFling)
                .nightMode(is_night_mode)
                .enableAntialiasing(true)
                .fitEachPage(true)
                .spacing(4)
                .scrollHandle(new DefaultScrollHandle(context))
                .onPageError(context)
                .load();
    }

    /**
     * A first back press in fullscreen only restores the toolbar and clears the flag. Otherwise
     * night mode is saved to "isNight", where getIntentData reads it on the next launch, and the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        if (binding.llToolbar.getVisibility() == View.GONE) {
            binding.llToolbar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            PreferenceHelper.putBoolean("isNight",is_night_mode);
            super.onBackPressed();
        }
    }

    /**
     * Saves the zero-based current page under the same key that OnResumePage reads, so leaving at
     * index 4 reopens at index 4.
     */
    @Override
    protected void onStop() {
        super.onStop();
        savedPage = binding.pdfView.getCurrentPage();
        PreferenceHelper.putInt("retrievedPage"+Variables.selectedCardPos+pageTrack, savedPage);
    }

    /**
     * Handles only the solution screen's result (code 100, RESULT_OK). IS_NIGHT_MODE "true" turns
     * night mode on and any other value turns it off, and the PDF is then reloaded so the change
     * takes effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String nightIntent = data.getStringExtra("IS_NIGHT_MODE");
            if(nightIntent.equals("true")) {
                is_night_mode = true;
            } else {
                is_night_mode = false;
            }
            setPDF(is_night_mode,swipeMode,pageSnap,pageFling);
        }
    }

}
