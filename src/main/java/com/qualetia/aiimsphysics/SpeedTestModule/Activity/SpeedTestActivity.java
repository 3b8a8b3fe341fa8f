/*
 * Lets the user build a timed test by choosing chapters, a question count and a time limit, then
 * starts TestActivity with those choices as extras. On start it fills the Room table behind dao
 * with per-chapter question data from the server when that table is empty, and builds the chapter
 * list from a string-array resource. Selecting a chapter makes sure its question and solution
 * images are on local storage. DownloadTask fetches questions 1..n one per task, each finished
 * task starting the next, then hands off to DownloadTask2 for the solutions, recording every saved
 * path in the table behind daoURL. The storage permission result lives in a shared preference that
 * the chapter handler checks first, and both download chains report through the one
 * mProgressDialog created in onCreateDialog.
 */
package com.qualetia.aiimsphysics.SpeedTestModule.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.MockTestModule.Activity.TestActivity;
import com.qualetia.aiimsphysics.MockTestModule.Model.ChapterListModel;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Dao;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Database;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Entity;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.EntityURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.SpeedTestModule.Adapter.SpeedChapterListAdapter;
import com.qualetia.aiimsphysics.SpeedTestModule.Adapter.SpeedQueCntAdapter;
import com.qualetia.aiimsphysics.SpeedTestModule.Adapter.SpeedTimeCntAdapter;
import com.qualetia.aiimsphysics.SpeedTestModule.Model.SpeedTestModel;
import com.qualetia.aiimsphysics.Util.CirculerProgressPercentage;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.Util.ImageStorage;
import com.qualetia.aiimsphysics.Util.InternetAvail;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.ProgressHubKt;
import com.qualetia.aiimsphysics.Util.SmartUtils;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.Util.WebApiClint;
import com.qualetia.aiimsphysics.databinding.ActivitySpeedTestBinding;
import com.qualetia.aiimsphysics.databinding.CustTestchlistLayoutBinding;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DialogUtils.AlertDialogListener so DialogUtils can call back on alert buttons; the
 * three callbacks at the end take no action.
 */
public class SpeedTestActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {
    /**
     * Room access to the per-question chapter rows (chapter number, question number, answer,
     * count); an empty table means the counts still have to be fetched from the server.
     */
    Dao dao;
    /**
     * Room access to local image paths, one row per chapter and question, holding a question image
     * path and a solution image path.
     */
    DaoURL daoURL;
    SpeedTestActivity context = this;
    SpeedChapterListAdapter adapterC;
    SpeedTimeCntAdapter adapterT;
    SpeedQueCntAdapter adapterQ;
    /**
     * chapList, chapNoList and arrayListC are parallel by index; chapNoList holds the 1-based
     * chapter number for each label, so position 0 is chapter 1.
     */
    ArrayList<String> chapList = new ArrayList<>();
    ArrayList<Integer> chapNoList = new ArrayList<>();
    /**
     * Scratch reference reused while the three option lists are built; each loop pass creates a
     * new object, so rows never share an instance.
     */
    SpeedTestModel.Data modelData;
    ArrayList<SpeedTestModel.Data> arrayListT = new ArrayList<>();
    ArrayList<SpeedTestModel.Data> arrayListC = new ArrayList<>();
    ArrayList<SpeedTestModel.Data> arrayListQ = new ArrayList<>();
    /**
     * The selection is kept as two lists in step: names feed the chapName extra, numbers feed the
     * chapNo extra and the question-count sum.
     */
    List<String> selectedChap = new ArrayList<>();
    ArrayList<Integer> selectedChapNo = new ArrayList<>();
    ActivitySpeedTestBinding binding;
    String[] chListLabel;
    /**
     * Shared by both download tasks; each onPostExecute overwrites it with the path it just saved.
     */
    String filePath = "";
    /**
     * Minutes as a two-character string, or the full text of the last option; the default matches
     * the first time option, which starts selected.
     */
    String TimeCnt = "10";
    /**
     * The default of 10 matches the first question option, which starts selected.
     */
    int selectedQueCnt = 10;
    /**
     * Running sum of the selected chapters' question counts, added to when Take Test is tapped and
     * used to cap the queCnt extra.
     */
    int totalQueCount = 0;
    /**
     * Set in onCreateDialog, then driven by the download tasks through setProgress and closed
     * through dismissDialog.
     */
    ProgressDialog mProgressDialog;
    /**
     * Dialog ids for showDialog; the chapter handler uses DialogDownloadProgressQ, whose bar spans
     * both the question and the solution downloads.
     */
    public static final int DialogDownloadProgressQ = 1;
    public static final int DialogDownloadProgressS = 2;
    /**
     * Adapter position of the last tapped chapter, so DownloadTask2 can refresh that row when its
     * chain ends.
     */
    int selectedItemPos = 0;

    /**
     * Hook behind showDialog: the activity calls it the first time an id is shown and reuses the
     * returned dialog on later calls, so mProgressDialog keeps pointing at the same instance
     * across downloads. setCancelable(false) keeps back presses from closing it; unknown ids give
     * null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogDownloadProgressQ:
                mProgressDialog = new ProgressDialog(context);
                mProgressDialog.setMessage("Downloading files..");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            case DialogDownloadProgressS:
                mProgressDialog = new ProgressDialog(context);
                mProgressDialog.setMessage("Downloading Solutions file..");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * Order matters: click listeners and the permission request are set up first, chListLabel is
     * read before chapList can run (including the later call from the server callback), and both
     * DAOs exist before the question table is checked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_speed_test);
        setAds();
        onClick();
        permissionGranted();
        chListLabel = getResources().getStringArray(R.array.chapterList);

        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Speed Test");

        // Every DAO call in this class runs on the main thread, from lifecycle methods, click
        // handlers, the Retrofit callback or onPostExecute.
        dao = Database.getInstance(context).dao();
        daoURL = DatabaseURL.getInstance(context).dao();

        // With an empty question table the chapter list is built only after getQuestionCount
        // stores the rows; otherwise it is built at once from the resource labels.
        if (dao.view().size() <= 0) {
            getQuestionCount();
        } else {
            chapList();
        }
        // The question and time lists do not depend on the database, so they are built right away
        // in both cases.
        queList();
        timeList();
    }

    /**
     * Fills the native ad template and the banner container in the layout.
     */
    private void setAds() {
        AdsUtils.showNative(binding.myTemplate, context);
        AdsUtils.showGoogleBannerAd(context, binding.llAds,getWindowManager());
    }

    /*method to load chapter list*/
    private void chapList() {
        // The chapter number is the label's index plus one, e.g. the third label is chapter 3;
        // that number is used in the database lookups and in the image URLs.
        for (int i = 0; i < chListLabel.length; i++) {
            modelData = new SpeedTestModel.Data();
            chapNoList.add(i + 1);
            chapList.add(chListLabel[i]);
            modelData.name = chListLabel[i];
            modelData.isSelected = false;
            arrayListC.add(modelData);
        }
        setChapList();
    }

    /*set chapter adapter*/
    private void setChapList() {
        // Vertical list; fixed size is set because row changes do not change the list's own
        // bounds.
        binding.rvChap.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvChap.setHasFixedSize(true);
        // Handles each chapter tap, reading data.isSelected as the new state. Without the
        // permission flag the tap is undone and permission is asked again; with an empty question
        // table it is undone and counts are fetched. Otherwise a selection compares the chapter's
        // question count with its stored image rows and starts downloads when images are missing.
        adapterC = new SpeedChapterListAdapter(context, dao, daoURL, arrayListC, (SpeedTestModel.Data data, int position, String name, boolean flag, SpeedChapterListAdapter.ItemViewHolder mViewHolder, CustTestchlistLayoutBinding adapterBinding) -> {
            if (PreferenceHelper.getBoolean("permission", false)) {
                // Kept so DownloadTask2 can refresh exactly this row once all images are saved.
                selectedItemPos = position;
                if (dao.view().size() > 0) {
                    if (!data.isSelected) {
                        // remove on selectedChapNo receives an Integer object, so the
                        // remove(Object) overload runs and drops the chapter number by value, not
                        // by index.
                        selectedChap.remove(arrayListC.get(position).name);
                        selectedChapNo.remove(chapNoList.get(position));
                    } else {
                        selectedChap.add(arrayListC.get(position).name);
                        selectedChapNo.add(chapNoList.get(position));
                        // Question count for the chapter, stored as a string in the cnt column and
                        // parsed here.
                        int i = Integer.parseInt(dao.QuestionCount(String.valueOf(chapNoList.get(position))).cnt);
                        // A row count that differs from the question count means images are
                        // missing; the chain then restarts from question 1 instead of resuming.
                        // Tapping position 2 first fetches .../MCQ_PCB/AIIMSPhysics/3/1.PNG.
                        if (daoURL.selectedChapUrl(String.valueOf(chapNoList.get(position))).size() != i) {
                            if (InternetAvail.isInternetAvailable(context)) {
                                showDialog(DialogDownloadProgressQ);
                                new DownloadTask(mViewHolder, adapterBinding, context, 1, arrayListC.get(position).name, i, chapNoList.get(position)).execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + chapNoList.get(position) + "/" + "1" + ".PNG");
                            } else {
                                // Without a connection the selection is rolled back, so the
                                // chapter does not count toward the test.
                                data.isSelected = false;
                                selectedChap.remove(arrayListC.get(position).name);
                                selectedChapNo.remove(chapNoList.get(position));
                                new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", DialogDownloadProgressQ, false);
                            }
                        } else {
                            // All question rows exist; the last question's row (que_no equal to
                            // the count) shows whether the solution pass finished, because
                            // DownloadTask2 writes solutions in question order. An empty solution
                            // path runs the full question-and-solution chain again.
                            if (daoURL.selectedEntityUrl(chapNoList.get(position), i).url_solution.equalsIgnoreCase("")) {
                                if (InternetAvail.isInternetAvailable(context)) {
                                    showDialog(DialogDownloadProgressQ);
                                    new DownloadTask(mViewHolder, adapterBinding, context, 1, arrayListC.get(position).name, i, chapNoList.get(position)).execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + chapNoList.get(position) + "/" + "1" + ".PNG");
                                } else {
                                    // Here the selection stays even though the solutions are not
                                    // yet stored.
                                    new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", DialogDownloadProgressQ, false);
                                }
                            }
                        }
                    }
                    // Updated for every handled tap, whether it added or removed a chapter.
                    binding.tvChapCnt.setText(selectedChap.size() + " Chapters Selected");
                } else {
                    // Counts are not stored yet: the tap is undone and counts are fetched, so the
                    // user has to tap again once they arrive.
                    data.isSelected = false;
                    selectedChap.remove(arrayListC.get(position).name);
                    selectedChapNo.remove(chapNoList.get(position));
                    getQuestionCount();
                }
            } else {
                // Permission flag not set: the tap is undone and the permission request runs
                // again.
                data.isSelected = false;
                selectedChap.remove(arrayListC.get(position).name);
                selectedChapNo.remove(chapNoList.get(position));
                permissionGranted();
            }
        });
        binding.rvChap.setAdapter(adapterC);
    }

    /*time adapter*/
    private void timeList() {
        // Each label starts with a two-digit number except the last, which the selection handler
        // relies on.
        List<String> time = new ArrayList<>();
        time.add("10 Minute");
        time.add("15 Minute");
        time.add("20 Minute");
        time.add("30 Minute");
        time.add("40 Minute");
        time.add("60 Minute");
        time.add("Unlimited");
        for (int i = 0; i < time.size(); i++) {
            modelData = new SpeedTestModel.Data();
            modelData.name = time.get(i);
            // Only the first entry starts selected, matching the TimeCnt default.
            modelData.isSelected = (i == 0);
            arrayListT.add(modelData);
        }
        // The header shows the first option until the user picks another.
        binding.tvTime.setText(arrayListT.get(0).name);
        binding.rvTime.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterT = new SpeedTimeCntAdapter(context, arrayListT, (SpeedTestModel.Data data, int position, String name, boolean flag) -> {
            binding.tvTime.setText(arrayListT.get(position).name);
            // The last entry is passed as its full text; every other entry keeps its first two
            // characters, e.g. "15 Minute" gives "15".
            if (position == (arrayListT.size() - 1)) {
                TimeCnt = data.name;
            } else {
                TimeCnt = data.name.charAt(0) + String.valueOf(data.name.charAt(1));
            }
        });
        binding.rvTime.setAdapter(adapterT);

    }

    /*question count adapter*/
    private void queList() {
        // Every label starts with a two-digit number, which the parser below depends on.
        List<String> questions = new ArrayList<>();
        questions.add("10 Question");
        questions.add("15 Question");
        questions.add("20 Question");
        questions.add("30 Question");
        questions.add("40 Question");
        questions.add("60 Question");
        for (int i = 0; i < questions.size(); i++) {
            modelData = new SpeedTestModel.Data();
            modelData.name = questions.get(i);
            // Only the first entry starts selected, matching the selectedQueCnt default of 10.
            modelData.isSelected = i == 0;
            arrayListQ.add(modelData);
        }
        binding.tvQuestionCnt.setText(arrayListQ.get(0).name);
        binding.rvQue.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterQ = new SpeedQueCntAdapter(context, arrayListQ, (SpeedTestModel.Data data, int position, String name, boolean flag) -> {
            binding.tvQuestionCnt.setText(arrayListQ.get(position).name);
            // Parses the first two characters, e.g. "30 Question" gives 30.
            selectedQueCnt = Integer.parseInt(data.name.charAt(0) + String.valueOf(data.name.charAt(1)));
        });
        binding.rvQue.setAdapter(adapterQ);
    }

    /*api call to get question count*/
    private void getQuestionCount() {
        // Without a connection only an alert is shown and no list is built.
        if (InternetAvail.isInternetAvailable(context)) {
            ProgressHubKt.showLoader(SpeedTestActivity.this);
            // Asynchronous Retrofit call; on Android its callbacks run on the main thread, so the
            // DAO writes and list building below happen there.
            WebApiClint.getInstance().ChapterList().enqueue(new Callback<ChapterListModel>() {
                @Override
                public void onResponse(Call<ChapterListModel> call, Response<ChapterListModel> response) {
                    if (response.code() == 200) {
                        // The table is cleared before inserting, so a refetch replaces the rows
                        // instead of adding duplicates.
                        dao.nukeTable();
                        for (ChapterListModel.Details data : response.body().details) {
                            Entity entity = new Entity();
                            entity.ch_no = data.ch_no;
                            entity.que_no = data.que_no;
                            entity.answer = data.answer;
                            entity.cnt = data.cnt;
                            dao.insert(entity);
                        }
                        // Built only after the rows exist, so the chapter handler finds a
                        // non-empty table.
                        chapList();
                    } else {
                        new DialogUtils(context).showAlertDialog(getString(R.string.app_name), response.message(), getString(R.string.ok), "", "", 1, false);
                    }
                    // The loader is dismissed for both 200 and error codes.
                    ProgressHubKt.dismissLoader();
                }

                @Override
                public void onFailure(Call<ChapterListModel> call, Throwable t) {
                    ProgressHubKt.dismissLoader();
                    // Network or parsing failures only alert; the table is left as it was.
                    new DialogUtils(context).showAlertDialog(getString(R.string.app_name), "Something went wrong!", getString(R.string.ok), "", "", 1, false);
                }
            });
        } else {
            new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", 1, false);
        }
    }

    /*all button click*/
    private void onClick() {
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        // The three headers act as an accordion: opening one panel closes the other panel that is
        // open, checking chapters, questions and time in that order; tapping an open header closes
        // it.
        binding.llChapterCatagory.setOnClickListener(v -> {
            if (binding.rvChap.getVisibility() == View.GONE) {
                binding.ivHideCh.setVisibility(View.VISIBLE);
                binding.viewChap.setVisibility(View.VISIBLE);
                binding.rvChap.setVisibility(View.VISIBLE);
                binding.ivShowCh.setVisibility(View.GONE);
                if (binding.rvQue.getVisibility() == View.VISIBLE) {
                    binding.ivHideQc.setVisibility(View.GONE);
                    binding.viewQue.setVisibility(View.GONE);
                    binding.rvQue.setVisibility(View.GONE);
                    binding.ivShowQc.setVisibility(View.VISIBLE);
                } else if (binding.rvTime.getVisibility() == View.VISIBLE) {
                    binding.ivHideTm.setVisibility(View.GONE);
                    binding.viewTime.setVisibility(View.GONE);
                    binding.rvTime.setVisibility(View.GONE);
                    binding.ivShowTm.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivHideCh.setVisibility(View.GONE);
                binding.viewChap.setVisibility(View.GONE);
                binding.rvChap.setVisibility(View.GONE);
                binding.ivShowCh.setVisibility(View.VISIBLE);
            }
        });
        // Same accordion rule for the question count panel.
        binding.llQuestionCount.setOnClickListener(v -> {
            if (binding.rvQue.getVisibility() == View.GONE) {
                binding.ivHideQc.setVisibility(View.VISIBLE);
                binding.viewQue.setVisibility(View.VISIBLE);
                binding.rvQue.setVisibility(View.VISIBLE);
                binding.ivShowQc.setVisibility(View.GONE);
                if (binding.rvChap.getVisibility() == View.VISIBLE) {
                    binding.ivHideCh.setVisibility(View.GONE);
                    binding.viewChap.setVisibility(View.GONE);
                    binding.rvChap.setVisibility(View.GONE);
                    binding.ivShowCh.setVisibility(View.VISIBLE);
                } else if (binding.rvTime.getVisibility() == View.VISIBLE) {
                    binding.ivHideTm.setVisibility(View.GONE);
                    binding.viewTime.setVisibility(View.GONE);
                    binding.rvTime.setVisibility(View.GONE);
                    binding.ivShowTm.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivHideQc.setVisibility(View.GONE);
                binding.viewQue.setVisibility(View.GONE);
                binding.rvQue.setVisibility(View.GONE);
                binding.ivShowQc.setVisibility(View.VISIBLE);
            }
        });
        // Same accordion rule for the time panel.
        binding.llTimeSelection.setOnClickListener(v -> {
            if (binding.rvTime.getVisibility() == View.GONE) {
                binding.ivHideTm.setVisibility(View.VISIBLE);
                binding.viewTime.setVisibility(View.VISIBLE);
                binding.rvTime.setVisibility(View.VISIBLE);
                binding.ivShowTm.setVisibility(View.GONE);
                if (binding.rvChap.getVisibility() == View.VISIBLE) {
                    binding.ivHideCh.setVisibility(View.GONE);
                    binding.viewChap.setVisibility(View.GONE);
                    binding.rvChap.setVisibility(View.GONE);
                    binding.ivShowCh.setVisibility(View.VISIBLE);
                } else if (binding.rvQue.getVisibility() == View.VISIBLE) {
                    binding.ivHideQc.setVisibility(View.GONE);
                    binding.viewQue.setVisibility(View.GONE);
                    binding.rvQue.setVisibility(View.GONE);
                    binding.ivShowQc.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivHideTm.setVisibility(View.GONE);
                binding.viewTime.setVisibility(View.GONE);
                binding.rvTime.setVisibility(View.GONE);
                binding.ivShowTm.setVisibility(View.VISIBLE);
            }
        });
        // The hide icons only collapse their own panel and swap the show and hide icons.
        binding.ivHideCh.setOnClickListener(v -> {
            binding.ivHideCh.setVisibility(View.GONE);
            binding.viewChap.setVisibility(View.GONE);
            binding.rvChap.setVisibility(View.GONE);
            binding.ivShowCh.setVisibility(View.VISIBLE);
        });
        binding.ivHideQc.setOnClickListener(v -> {
            binding.ivHideQc.setVisibility(View.GONE);
            binding.viewQue.setVisibility(View.GONE);
            binding.rvQue.setVisibility(View.GONE);
            binding.ivShowQc.setVisibility(View.VISIBLE);
        });
        binding.ivHideTm.setOnClickListener(v -> {
            binding.ivHideTm.setVisibility(View.GONE);
            binding.viewTime.setVisibility(View.GONE);
            binding.rvTime.setVisibility(View.GONE);
            binding.ivShowTm.setVisibility(View.VISIBLE);
        });
        binding.tvTakeTest.setOnClickListener(v -> {
            // Adds the stored question count of each selected chapter to totalQueCount; this runs
            // before the empty-table check below.
            for (int i = 0; i < selectedChap.size(); i++) {
                int queCount = Integer.parseInt(dao.QuestionCount(String.valueOf(selectedChapNo.get(i))).cnt);
                totalQueCount = totalQueCount + queCount;
            }
            // With no stored counts, the test cannot start and the counts are fetched again.
            if (dao.view().size() > 0) {
                if (selectedChap.size() == 0) {
                    Toast.makeText(context, "Please select chapter.", Toast.LENGTH_SHORT).show();
                } else if (TimeCnt.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select time for test.", Toast.LENGTH_SHORT).show();
                } else if (selectedQueCnt == 0) {
                    Toast.makeText(context, "Please select no of questions.", Toast.LENGTH_SHORT).show();
                } else {
                    // Joins names with ", " and cuts the last two characters, so A and B give "A,
                    // B"; the size check above ensures at least one name, so the cut never goes
                    // below zero.
                    StringBuilder result = new StringBuilder();
                    for (int i = 0; i < selectedChap.size(); i++) {
                        result.append(selectedChap.get(i)).append(", ");
                    }
                    result = new StringBuilder(result.substring(0, result.length() - 2));
                    Intent intent = new Intent(context, TestActivity.class);
                    // Caps the question count at what the chapters hold: 60 requested from
                    // chapters of 25 and 20 questions sends 45.
                    intent.putExtra("queCnt", (Math.min(selectedQueCnt, totalQueCount)));
                    intent.putExtra("timeCnt", TimeCnt);
                    intent.putExtra("type", "Speed Test");
                    intent.putExtra("chapName", result.toString());
                    intent.putExtra("chapNo", selectedChapNo);
                    startActivity(intent);
                    // finish removes this screen, so going back from the test does not return
                    // here.
                    finish();
                }
            } else {
                getQuestionCount();
            }
        });
    }

    /**
     * The alerts raised here only inform, so no button needs handling.
     */
    @Override
    public void onPositiveClick(int from) {

    }

    @Override
    public void onNegativeClick(int from) {

    }

    @Override
    public void onNeutralClick(int from) {

    }

    /*permission check*/
    public void permissionGranted() {
        String[] permissions;
        // API 33 and up ask for READ_MEDIA_IMAGES; API 30 to 32 ask only for
        // READ_EXTERNAL_STORAGE; API 29 and below also ask for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        Dexter.withActivity(context)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // A partial grant that is not permanently denied leaves the stored
                            // flag as it was.
                            PreferenceHelper.putBoolean("permission", true);
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // Permanent denial clears the flag and opens the settings dialog,
                            // since the system will not prompt again.
                            PreferenceHelper.putBoolean("permission", false);
                            Utils.showSettingsDialog(context);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Second phase for a chapter: each task downloads one solution image, saves it and records its
     * path, then starts a new task for the next question. Tasks run strictly one after another,
     * because each is started from the previous task's onPostExecute.
     */
    public class DownloadTask2 extends AsyncTask<String, Integer, String> {
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private Bitmap bitmap;
        int position = 0;
        int qCount = 0;
        int cno = 0;
        String list = "";
        String name = "";
        SpeedChapterListAdapter.ItemViewHolder mViewHolder;
        CustTestchlistLayoutBinding adapterBinding;

        /**
         * list is the storage folder ("/Solution" plus the chapter name), name the bare chapter
         * name, and position the 1-based question number.
         */
        public DownloadTask2(SpeedChapterListAdapter.ItemViewHolder mViewHolder, CustTestchlistLayoutBinding adapterBinding, Context context, int position, String list, int qCount, int cno, String name) {
            this.context = context;
            this.position = position;
            this.qCount = qCount;
            this.cno = cno;
            this.list = list;
            this.name = name;
            this.mViewHolder = mViewHolder;
            this.adapterBinding = adapterBinding;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                InputStream input = url.openConnection().getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            new CirculerProgressPercentage(context).setProgress(progress.length, context);
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            if (result != null) {
                Log.d("TAG", "onPostExecute: Download error: " + result);
            } else {
                // The file is named after the question number inside the list folder.
                filePath = ImageStorage.saveToSdCard(bitmap, String.valueOf(position), context, list);
                if (filePath != null && !filePath.equalsIgnoreCase("")) {
                    // Upsert by chapter and question: an existing row keeps its id and question
                    // path and gets the new solution path; otherwise a row is inserted with an
                    // empty question path.
                    if (daoURL.selectedEntityUrl(cno, position) != null) {
                        EntityURL entity = new EntityURL();
                        entity.id = daoURL.selectedEntityUrl(cno, position).id;
                        entity.ch_no = cno;
                        entity.que_no = position;
                        entity.url_question = daoURL.selectedEntityUrl(cno, position).url_question;
                        entity.url_solution = filePath;
                        daoURL.update(entity);
                    } else {
                        EntityURL entity = new EntityURL();
                        entity.ch_no = cno;
                        entity.que_no = position;
                        entity.url_question = "";
                        entity.url_solution = filePath;
                        daoURL.insert(entity);
                    }
                } else {
                    // When saving yields no path, an image already on disk for this question is
                    // recorded instead; if none exists, the row is left untouched.
                    if (ImageStorage.checkImageIfExists(String.valueOf(position), context, list)) {
                        if (daoURL.selectedEntityUrl(cno, position) != null) {
                            EntityURL entity = new EntityURL();
                            entity.id = daoURL.selectedEntityUrl(cno, position).id;
                            entity.ch_no = cno;
                            entity.que_no = position;
                            entity.url_question = daoURL.selectedEntityUrl(cno, position).url_question;
                            entity.url_solution = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            daoURL.update(entity);
                        } else {
                            EntityURL entity = new EntityURL();
                            entity.ch_no = cno;
                            entity.que_no = position;
                            entity.url_question = "";
                            entity.url_solution = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            daoURL.insert(entity);
                        }
                    }
                }
                // Continues while position is below qCount; at position equal to qCount the last
                // solution has been handled, and a chapter with one question goes straight to
                // closing the dialog.
                if (qCount > 1 && position < qCount) {
                    // Solution downloads fill the second half: with 20 questions, solution 10
                    // gives (10 + 20) * 100 / 40 = 75.
                    int p = (position + qCount) * 100 / (qCount * 2);
                    mProgressDialog.setProgress(p);
                    position++;
                    // Solution URLs repeat the chapter number as a folder, e.g. chapter 3 question
                    // 2 is .../3/3/2.PNG.
                    new DownloadTask2(mViewHolder, adapterBinding, context, position, list, qCount, cno, name).execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/" + cno + "/" + position + ".PNG");
                } else {
                    // End of both phases: closes the shared progress dialog and redraws the
                    // chapter row that was tapped.
                    dismissDialog(DialogDownloadProgressQ);
                    adapterC.notifyItemChanged(selectedItemPos);
                }
            }
        }
    }

    /**
     * First phase for a chapter: fetches question images one per task, writing url_question while
     * keeping any existing url_solution, then hands off to DownloadTask2 at question 1.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private Bitmap bitmap;
        int position = 0;
        int qCount = 0;
        int cno = 0;
        String list = "";
        SpeedChapterListAdapter.ItemViewHolder mViewHolder;
        CustTestchlistLayoutBinding adapterBinding;

        /**
         * list is the chapter name used as the storage folder; position is the 1-based question
         * number.
         */
        public DownloadTask(SpeedChapterListAdapter.ItemViewHolder mViewHolder, CustTestchlistLayoutBinding adapterBinding, Context context, int position, String list, int qCount, int cno) {
            this.context = context;
            this.position = position;
            this.qCount = qCount;
            this.cno = cno;
            this.list = list;
            this.mViewHolder = mViewHolder;
            this.adapterBinding = adapterBinding;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                InputStream input = url.openConnection().getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            new CirculerProgressPercentage(context).setProgress(progress.length, context);
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            if (result != null) {
                Log.d("TAG", "onPostExecute: Download error: " + result);
            } else {
                // The question image is saved in the chapter's folder under its question number.
                filePath = ImageStorage.saveToSdCard(bitmap, String.valueOf(position), context, list);
                if (filePath != null && !filePath.equalsIgnoreCase("")) {
                    // Mirrors DownloadTask2 with the columns swapped: an update keeps id and
                    // url_solution, an insert leaves url_solution empty for the solution pass to
                    // fill.
                    if (daoURL.selectedEntityUrl(cno, position) != null) {
                        EntityURL entity = new EntityURL();
                        entity.id = daoURL.selectedEntityUrl(cno, position).id;
                        entity.ch_no = cno;
                        entity.que_no = position;
                        entity.url_question = filePath;
                        entity.url_solution = daoURL.selectedEntityUrl(cno, position).url_solution;
                        daoURL.update(entity);
                    } else {
                        EntityURL entity = new EntityURL();
                        entity.ch_no = cno;
                        entity.que_no = position;
                        entity.url_question = filePath;
                        entity.url_solution = "";
                        daoURL.insert(entity);
                    }
                } else {
                    // Falls back to an image already on disk when saving yields no path; with
                    // none, no row is written.
                    if (ImageStorage.checkImageIfExists(String.valueOf(position), context, list)) {
                        if (daoURL.selectedEntityUrl(cno, position) != null) {
                            EntityURL entity = new EntityURL();
                            entity.id = daoURL.selectedEntityUrl(cno, position).id;
                            entity.ch_no = cno;
                            entity.que_no = position;
                            entity.url_question = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            entity.url_solution = daoURL.selectedEntityUrl(cno, position).url_solution;
                            daoURL.update(entity);
                        } else {
                            EntityURL entity = new EntityURL();
                            entity.ch_no = cno;
                            entity.que_no = position;
                            entity.url_question = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            entity.url_solution = "";
                            daoURL.insert(entity);
                        }
                    }
                }
                // Continues while position is below qCount, so questions 1 through qCount are each
                // fetched once.
                if (qCount > 1 && position < qCount) {
                    // Question downloads fill the first half of the bar: p = position * 100 /
                    // (qCount * 2), so with 20 questions position 10 gives 25.
                    int p = (position * 100) / (qCount * 2);
                    mProgressDialog.setProgress(p);
                    position++;
                    new DownloadTask(mViewHolder, adapterBinding, context, position, list, qCount, cno).execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/" + position + ".PNG");
                } else {
                    // After the last question the solution chain starts at question 1, saving
                    // under "/Solution" plus the chapter name; the progress dialog stays open
                    // across the hand-off.
                    new DownloadTask2(mViewHolder, adapterBinding, context, 1, "/Solution" + list, qCount, cno, list).execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/" + cno + "/" + "1" + ".PNG");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
