/*
 * Handles three entry modes, named by the "fragment" extra (Mock Test, MCQs With Solution,
 * Bookmarks Collection): it shows a chapter list and, before a chapter opens, makes sure that
 * chapter's question and solution images are stored on the device. Per-chapter question counts
 * come from a web call and are cached in one Room table (dao); the stored image path of each
 * question lives in a second table (daoURL). A tap compares the stored paths with the count, and
 * if they do not match, DownloadTask fetches question images one at a time and then hands off to
 * DownloadTask2 for the solution images. Each task starts the next from its onPostExecute. When
 * both passes end, the test-size picker or the solution screen opens. A preference flag set by the
 * storage permission check gates every tap.
 */
package com.qualetia.aiimsphysics.MockTestModule.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.BookmarkModule.Activity.BookMarkCollectionActivity;
import com.qualetia.aiimsphysics.MCQsModule.Activity.MCQsSolutionActivity;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.ChapterListAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Model.ChapterListModel;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Dao;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Database;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Entity;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.EntityURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.CirculerProgressPercentage;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.Util.ImageStorage;
import com.qualetia.aiimsphysics.Util.InternetAvail;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.Util.ProgressHubKt;
import com.qualetia.aiimsphysics.Util.SmartUtils;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.Util.WebApiClint;
import com.qualetia.aiimsphysics.databinding.ActivityChapterListBinding;
import com.qualetia.aiimsphysics.databinding.DialogQuestionAttemptBinding;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterListActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {
    ActivityChapterListBinding binding;
    ChapterListActivity context = this;
    /**
     * Built by onCreateDialog when showDialog(DialogDownloadProgressQ) is called, and shared by
     * both download tasks. DownloadTask fills its first half and DownloadTask2 its second half;
     * DownloadTask2 dismisses it when the chain ends.
     */
    ProgressDialog mProgressDialog;
    /**
     * Mode taken from the "fragment" extra. It decides what a chapter tap opens and what happens
     * after the downloads finish. It stays null when the intent carries no extras.
     */
    String fragment;
    /**
     * Ids passed to showDialog and switched on in onCreateDialog. Each id builds a progress dialog
     * with its own message.
     */
    public static final int DialogDownloadProgressQ = 1;
    public static final int DialogDownloadProgressS = 2;
    /**
     * Chapter titles from resources. A row's adapter position plus one is used as the chapter
     * number everywhere below.
     */
    String[] chListLabel;
    ChapterListAdapter adapter;
    /**
     * Path returned by the latest ImageStorage.saveToSdCard call. Each task's onPostExecute
     * overwrites it before writing it to daoURL.
     */
    String filePath;
    /**
     * Room access to the cached chapter question counts (ch_no, que_no, answer, cnt rows).
     */
    Dao dao;
    /**
     * Room access to the per-question stored image paths, with url_question and url_solution for
     * each chapter and question number.
     */
    DaoURL daoURL;
    /**
     * Test size chosen in the picker and sent to TestActivity as "queCnt". It is reset each time
     * dialogQstCount runs.
     */
    int numberPickerQueCnt = 0;
    /**
     * Adapter position of the last tapped chapter. DownloadTask2 refreshes this row when the
     * solution pass ends.
     */
    int selectedItemPos = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_chapter_list);
        setAds();
        onClick();
        // Asks for storage permission at start so that the "permission" preference is already set
        // before the user taps a chapter.
        permissionGranted();

        chListLabel = getResources().getStringArray(R.array.chapterList);

        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Chapter List");

        dao = Database.getInstance(context)
                .dao();
        daoURL = DatabaseURL.getInstance(context)
                .dao();

        // The list is built from the cached counts when any exist. Otherwise the counts are
        // fetched first, and setChapList runs from the network callback.
        if (dao.view().size() > 0) {
            setChapList();
        } else {
            getQuestionCount();
        }
        // Read after the list is set up. Taps only use this value later, once the user touches a
        // row.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fragment = extras.getString("fragment", "");
        }
    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    /**
     * Legacy callback behind showDialog. Both cases build a horizontal, non-cancelable progress
     * dialog and keep it in mMProgressDialog so the download tasks can push progress and dismiss
     * it through dismissDialog.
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
     * Fetches chapter counts from the server and replaces the cached table with them. Without a
     * connection it only shows an alert, and the list stays unbuilt if nothing was cached.
     */
    private void getQuestionCount() {
        if (InternetAvail.isInternetAvailable(context)) {
            ProgressHubKt.showLoader(context);
            WebApiClint.getInstance().ChapterList()
                    .enqueue(new Callback<ChapterListModel>() {
                        @Override
                        public void onResponse(Call<ChapterListModel> call, Response<ChapterListModel> response) {
                            // Only HTTP 200 counts as success. Any other code shows the response
                            // message and leaves the cache untouched.
                            if (response.code() == 200) {
                                // The table is emptied before inserting, so it holds exactly the
                                // rows of this response, with no duplicates from an earlier fetch.
                                dao.nukeTable();
                                for (ChapterListModel.Details model : response.body().details) {
                                    Entity entity = new Entity();
                                    entity.ch_no = model.ch_no;
                                    entity.que_no = model.que_no;
                                    entity.answer = model.answer;
                                    entity.cnt = model.cnt;
                                    dao.insert(entity);
                                }
                                // The list is built only after every row is inserted, because the
                                // adapter and the tap handler read counts from dao.
                                setChapList();
                            } else {
                                new DialogUtils(context).showAlertDialog(getString(R.string.app_name), response.message(), getString(R.string.ok), "", "", 1, false);
                            }
                            ProgressHubKt.dismissLoader();
                        }

                        @Override
                        public void onFailure(Call<ChapterListModel> call, Throwable t) {
                            // The loader is dismissed on failure too, and a generic alert is shown
                            // in its place.
                            ProgressHubKt.dismissLoader();
                            new DialogUtils(context).showAlertDialog(getString(R.string.app_name), "Something went wrong!",
                                    getString(R.string.ok), "", "", 1, false);
                        }
                    });
        } else {
            new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", 1, false);
        }
    }

    private void onClick() {
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds the chapter RecyclerView. The adapter receives both DAOs and a tap callback that
     * sends the chapter to a download, the size picker, the solution screen or bookmarks,
     * depending on the fragment mode.
     */
    private void setChapList() {
        ArrayList<String> chapterList = new ArrayList<>();
        Collections.addAll(chapterList, chListLabel);
        binding.rvChapList.setNestedScrollingEnabled(false);
        binding.rvChapList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvChapList.setHasFixedSize(true);
        adapter = new ChapterListAdapter(context, dao, daoURL, chapterList, (chapName, position, qstCount) -> {
            // Taps do nothing but ask for permission again until the permission check has stored
            // true for "permission".
            if(PreferenceHelper.getBoolean("permission", false)){
                selectedItemPos = position;
                // The adapter position is zero-based, while chapter numbers start at 1. For
                // example, tapping the third row gives position 2, so cno is 3 and chapNo is "3".
                position++;
                int cno = position;
                String chapNo = String.valueOf(cno);

                // If the count cache became empty, the tap refetches the counts instead of opening
                // anything.
                if (dao.view().size() > 0) {
                    // The count is stored as text and parsed here. This value is the number of
                    // images each download pass must reach.
                    int QstCount = Integer.parseInt(dao.QuestionCount(String.valueOf(cno)).cnt);
                    if (fragment.equalsIgnoreCase("Mock Test")) {
                        // The stored path rows for this chapter must number exactly the question
                        // count. Any other number restarts the download from question 1.
                        if (daoURL.selectedChapUrl(String.valueOf(cno)).size() != QstCount) {
                            if (InternetAvail.isInternetAvailable(context)) {
                                showDialog(DialogDownloadProgressQ);
                                // The chapter name goes into the task's list parameter, which
                                // ImageStorage uses to name the storage location. The chain starts
                                // at 1.PNG, and later images are requested by number.
                                new DownloadTask(context, 1, chapName, QstCount, cno)
                                        .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/1.PNG");
                            } else {
                                new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", 1, false);
                            }
                        } else if (daoURL.selectedEntityUrl(cno, QstCount).url_solution.equalsIgnoreCase("")) {
                            if (InternetAvail.isInternetAvailable(context)) {
                                showDialog(DialogDownloadProgressQ);
                                new DownloadTask(context, 1, chapName, QstCount, cno)
                                        .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/1.PNG");
                            } else {
                                new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", 1, false);
                            }
                        } else {
                            // All images are present, so the user picks how many questions to
                            // attempt.
                            dialogQstCount(QstCount, chapName, chapNo);
                        }
                    } else if (fragment.equalsIgnoreCase("MCQs With Solution")) {
                        if (daoURL.selectedChapUrl(String.valueOf(cno)).size() != QstCount) {
                            if (InternetAvail.isInternetAvailable(context)) {
                                showDialog(DialogDownloadProgressQ);
                                new DownloadTask(context, 1, chapName, QstCount, cno)
                                        .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/1.PNG");
                            } else {
                                new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", 1, false);
                            }
                        } else if (daoURL.selectedEntityUrl(cno, QstCount).url_solution.equalsIgnoreCase("")) {
                            if (InternetAvail.isInternetAvailable(context)) {
                                showDialog(DialogDownloadProgressQ);
                                new DownloadTask(context, 1, chapName, QstCount, cno)
                                        .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/1.PNG");
                            } else {
                                new DialogUtils(context).showAlertDialog("No Internet Connection", "You need to have mobile data or wifi to access this.", getString(R.string.ok), "", "", 1, false);
                            }
                        } else {
                            // n is 12, so i ranges from 1 to 12. Six of those twelve values are
                            // even, so about half of the openings show an interstitial first and
                            // start MCQsSolutionActivity from the ad callback.
                            int n = 12 - 1 + 1;
                            int i = new Random().nextInt(n) + 1;
                            if (i % 2 == 0) {
                                AdsUtils.getInstance(context).loadAdmobInterstitial(context, () -> {
                                    Intent intent = new Intent(context, MCQsSolutionActivity.class);
                                    intent.putExtra("chapName", chapName);
                                    intent.putExtra("chapNo", Integer.parseInt(chapNo));
                                    intent.putExtra("queCnt", QstCount);
                                    intent.putExtra("type", "MCQs With Solution");
                                    startActivity(intent);
                                });
                            } else {
                                Intent intent = new Intent(context, MCQsSolutionActivity.class);
                                intent.putExtra("chapName", chapName);
                                intent.putExtra("chapNo", Integer.parseInt(chapNo));
                                intent.putExtra("queCnt", QstCount);
                                intent.putExtra("type", "MCQs With Solution");
                                startActivity(intent);
                            }
                        }
                    } else if (fragment.equalsIgnoreCase("Bookmarks Collection")) {
                        Intent intent = new Intent(context, BookMarkCollectionActivity.class);
                        intent.putExtra("chapName", chapName);
                        intent.putExtra("chapNo", Integer.parseInt(chapNo));
                        intent.putExtra("type", "Bookmarks Collection");
                        startActivity(intent);
                    }
                } else {
                    getQuestionCount();
                }
            }else{
                permissionGranted();
            }
        });
        binding.rvChapList.setAdapter(adapter);
    }

    /**
     * Builds the picker labels from 'from' to 'to' in steps of 'interval', and adds "All
     * Questions" as the last label. For example, getQstCount(10, 35, 10) gives size (25/10)+2 = 4:
     * "10", "20", "30", "All Questions".
     */
    public String[] getQstCount(int from, int to, int interval) {
        int size = ((to - from) / interval) + 1 + 1; //plus one for pushing all questions at the last index
        String[] numbers = new String[size];
        for (int i = 0; i < size; i++) {
            if (i == size - 1)
                numbers[i] = "All Questions";
            else
                numbers[i] = String.valueOf(from + (i * interval));
        }
        return numbers;
    }

    /**
     * Shows a full-screen picker for the test size. On start it opens TestActivity with the
     * chapter name, the chapter number and the chosen count.
     */
    @SuppressLint("SetTextI18n")
    private void dialogQstCount(int Cnt, String Chapter, String chapNo) {
        String[] qstCounts = getQstCount(10, Cnt, 10);
        final Dialog dialog = new Dialog(ChapterListActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogQuestionAttemptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ChapterListActivity.this.getApplicationContext()), R.layout.dialog_question_attempt, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        // The range and labels are not set yet, so the picker's value is its initial index 0. The
        // default count is therefore the first label, 10.
        numberPickerQueCnt = Integer.parseInt(qstCounts[binding.npQst.getValue()]);
        binding.npQst.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The last label maps to the full chapter count. For example, with Cnt 35, choosing
            // "All Questions" sends 35 rather than 30.
            if (qstCounts[newVal].equalsIgnoreCase("All Questions")) {
                numberPickerQueCnt = Cnt;
            } else {
                numberPickerQueCnt = Integer.parseInt(qstCounts[newVal]);
            }
        });
        binding.tvChapter.setText(Chapter);
        binding.tvBtnCancle.setOnClickListener(v -> dialog.dismiss());
        binding.tvBtnStart.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, TestActivity.class);
            intent.putExtra("chapName", Chapter);
            intent.putExtra("chapNo", Integer.parseInt(chapNo));
            intent.putExtra("queCnt", numberPickerQueCnt);
            intent.putExtra("type", "Mock Test");
            startActivity(intent);
        });
        // Labels go in before the range is set, so that the index range matches the label array.
        binding.npQst.setDisplayedValues(qstCounts);
        binding.npQst.setMinValue(0);
        binding.npQst.setWrapSelectorWheel(false);
        // The top index follows the same formula as getQstCount's size minus one. With Cnt 35,
        // (25/10)+1 = 3, which is the index of "All Questions".
        binding.npQst.setMaxValue((Cnt - 10) / (10) + 1);
        dialog.show();
    }

    /**
     * Asks for image storage permission through Dexter. From Android 13 it asks for
     * READ_MEDIA_IMAGES; above Android 10 it asks for read only; otherwise it asks for read and
     * write. It records the result in the "permission" preference that gates chapter taps.
     */
    public void permissionGranted() {
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }
        Dexter.withActivity(context).withPermissions(permission).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The flag is set to true only when every requested permission is granted. A
                // partial grant leaves the earlier value unchanged.
                if (report.areAllPermissionsGranted()) {
                    PreferenceHelper.putBoolean("permission", true);
                }
                // A permanent denial clears the flag and sends the user to the settings dialog,
                // because the system prompt will not appear again.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    PreferenceHelper.putBoolean("permission", false);
                    Utils.showSettingsDialog(context);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues to the system prompt without showing a custom rationale.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Downloads a chapter's solution images one per task, starting at question 1. Each finished
     * task stores the saved path in url_solution and then starts the task for the next question.
     * The last one closes the progress dialog and opens the screen for the current mode.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask2 extends AsyncTask<String, Integer, String> {
        /**
         * position is the question number being fetched and cno the chapter number. list is the
         * storage folder prefix ("/Solution" plus the chapter name), and chapName is the name
         * passed to the next screen.
         */
        int position, qstCount, cno;
        String list, chapName;
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private Bitmap bitmap;

        public DownloadTask2(Context context, int position, String list, int qstCount, int cno, String chapName) {
            this.context = context;
            this.position = position;
            this.qstCount = qstCount;
            this.cno = cno;
            this.list = list;
            this.chapName = chapName;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url2 = new URL(sUrl[0]);
                URLConnection conn2 = url2.openConnection();
                InputStream input2 = conn2.getInputStream();
                bitmap = BitmapFactory.decodeStream(input2);
                input2.close();
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            // Released at the start of onPostExecute, so each task holds the lock only for its own
            // download.
            mWakeLock.acquire();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Sends only the number of progress values received, not the values themselves.
            CirculerProgressPercentage circulerProgressPercentage = new CirculerProgressPercentage(context);
            circulerProgressPercentage.setProgress(values.length, context);
        }

        @Override
        protected void onPostExecute(String result) {
            // result is always null here, so the save and chaining steps below run even when the
            // download failed.
            mWakeLock.release();
            if (result != null)
                Log.d("TAG", "onPostExecute: Download error: " + result);
            else {
                // The file is saved under the question number inside the list location.
                filePath = ImageStorage.saveToSdCard(bitmap, String.valueOf(position), context, list);
                if (filePath != null && !filePath.equalsIgnoreCase("")) {
                    // An existing row keeps its id and question path, and only the solution path
                    // changes. Without the id, the update would not match the row.
                    if (daoURL.selectedEntityUrl(cno, position) != null) {
                        EntityURL urlEntity = new EntityURL();
                        urlEntity.id = daoURL.selectedEntityUrl(cno, position).id;
                        urlEntity.ch_no = cno;
                        urlEntity.que_no = position;
                        urlEntity.url_question = daoURL.selectedEntityUrl(cno, position).url_question;
                        urlEntity.url_solution = filePath;
                        daoURL.update(urlEntity);
                    } else {
                        EntityURL urlEntity = new EntityURL();
                        urlEntity.ch_no = cno;
                        urlEntity.que_no = position;
                        urlEntity.url_question = "";
                        urlEntity.url_solution = filePath;
                        daoURL.insert(urlEntity);
                    }
                } else {
                    // When saving gave no path, a file already stored under the same name is used
                    // if one exists. Otherwise no row is written for this question.
                    if (ImageStorage.checkImageIfExists(String.valueOf(position), context, list)) {
                        if (daoURL.selectedEntityUrl(cno, position) != null) {
                            EntityURL urlEntity = new EntityURL();
                            urlEntity.id = daoURL.selectedEntityUrl(cno, position).id;
                            urlEntity.ch_no = cno;
                            urlEntity.que_no = position;
                            urlEntity.url_question = daoURL.selectedEntityUrl(cno, position).url_question;
                            urlEntity.url_solution = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            daoURL.update(urlEntity);
                        } else {
                            EntityURL urlEntity = new EntityURL();
                            urlEntity.ch_no = cno;
                            urlEntity.que_no = position;
                            urlEntity.url_question = "";
                            urlEntity.url_solution = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            daoURL.insert(urlEntity);
                        }
                    }
                }
                // Solution progress fills the second half of the bar. For example, with qstCount
                // 40 at position 20, (60*100)/80 gives 75.
                if (qstCount > 1 && position < qstCount) {
                    int progress = ((position + qstCount) * 100) / (qstCount * 2);
                    mProgressDialog.setProgress(progress);
                    position++;
                    // Solution images sit one folder deeper, under the chapter number twice.
                    new DownloadTask2(context, position, list, qstCount, cno, chapName)
                            .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/" + cno + "/" + position + ".PNG");
                } else {
                    // The solution pass reuses the question dialog id, so that id is the one
                    // dismissed.
                    if (mProgressDialog != null)
                        dismissDialog(DialogDownloadProgressQ);
                    if (fragment.equalsIgnoreCase("Mock Test")) {
                        dialogQstCount(qstCount, chapName, String.valueOf(cno));
                    } else if (fragment.equalsIgnoreCase("MCQs With Solution")) {
                        // The same one-in-two interstitial draw as a direct tap in the MCQs With
                        // Solution mode.
                        int n = 12 - 1 + 1;
                        int i = new Random().nextInt(n) + 1;
                        if (i % 2 == 0) {
                            AdsUtils.getInstance(context).loadAdmobInterstitial(ChapterListActivity.this, () -> {
                                Intent intent = new Intent(context, MCQsSolutionActivity.class);
                                intent.putExtra("chapName", chapName);
                                intent.putExtra("chapNo", cno);
                                intent.putExtra("queCnt", qstCount);
                                intent.putExtra("type", "MCQs With Solution");
                                startActivity(intent);
                            });
                        } else {
                            Intent intent = new Intent(context, MCQsSolutionActivity.class);
                            intent.putExtra("chapName", chapName);
                            intent.putExtra("chapNo", cno);
                            intent.putExtra("queCnt", qstCount);
                            intent.putExtra("type", "MCQs With Solution");
                            startActivity(intent);
                        }
                    }
                    // Redraws the tapped row so it shows the downloaded state.
                    adapter.notifyItemChanged(selectedItemPos);
                }
            }
        }
    }

    /**
     * Downloads a chapter's question images one per task and stores each path in url_question.
     * After the last question it refreshes the chapter row and starts DownloadTask2 at solution 1.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        int position = 0, qstCount = 0, cno = 0;
        String list = "";
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private Bitmap bitmap;

        public DownloadTask(Context context, int position, String list, int qstCount, int cno) {
            this.context = context;
            this.position = position;
            this.qstCount = qstCount;
            this.cno = cno;
            this.list = list;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url2 = new URL(sUrl[0]);
                URLConnection conn2 = url2.openConnection();
                InputStream input2 = conn2.getInputStream();
                bitmap = BitmapFactory.decodeStream(input2);
                input2.close();
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            CirculerProgressPercentage circulerProgressPercentage = new CirculerProgressPercentage(context);
            circulerProgressPercentage.setProgress(values.length, context);
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            if (result != null)
                Log.d("TAG", "onPostExecute: Download error: " + result);
            else {
                // result is always null, so a save is always attempted. A failed download reaches
                // this step with a null bitmap.
                filePath = ImageStorage.saveToSdCard(bitmap, String.valueOf(position), context, list);
                if (filePath != null && !filePath.equalsIgnoreCase("")) {
                    // An existing row keeps its id and solution path, and only the question path
                    // changes.
                    if (daoURL.selectedEntityUrl(cno, position) != null) {
                        EntityURL urlEntity = new EntityURL();
                        urlEntity.id = daoURL.selectedEntityUrl(cno, position).id;
                        urlEntity.ch_no = cno;
                        urlEntity.que_no = position;
                        urlEntity.url_question = filePath;
                        urlEntity.url_solution = daoURL.selectedEntityUrl(cno, position).url_solution;
                        daoURL.update(urlEntity);
                    } else {
                        EntityURL urlEntity = new EntityURL();
                        urlEntity.ch_no = cno;
                        urlEntity.que_no = position;
                        urlEntity.url_question = filePath;
                        urlEntity.url_solution = "";
                        daoURL.insert(urlEntity);
                    }
                } else {
                    // When saving gave no path, the code falls back to a file already stored under
                    // the same name before writing the row.
                    if (ImageStorage.checkImageIfExists(String.valueOf(position), context, list)) {
                        if (daoURL.selectedEntityUrl(cno, position) != null) {
                            EntityURL urlEntity = new EntityURL();
                            urlEntity.id = daoURL.selectedEntityUrl(cno, position).id;
                            urlEntity.ch_no = cno;
                            urlEntity.que_no = position;
                            urlEntity.url_question = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            urlEntity.url_solution = daoURL.selectedEntityUrl(cno, position).url_solution;
                            daoURL.update(urlEntity);
                        } else {
                            EntityURL urlEntity = new EntityURL();
                            urlEntity.ch_no = cno;
                            urlEntity.que_no = position;
                            urlEntity.url_question = String.valueOf(ImageStorage.getImage(String.valueOf(position), context, list));
                            urlEntity.url_solution = "";
                            daoURL.insert(urlEntity);
                        }
                    }
                }
                // The chain stops when position reaches qstCount. A chapter with a count of 1 or
                // less fetches only the first image.
                if (qstCount > 1 && position < qstCount) {
                    // Question progress fills the first half of the bar. For example, with
                    // qstCount 40 at position 20, 2000/80 gives 25.
                    int progress = (position * 100) / (qstCount * 2);
                    mProgressDialog.setProgress(progress);
                    position++;
                    new DownloadTask(context, position, list, qstCount, cno)
                            .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/" + position + ".PNG");
                } else {
                    // cno minus one is the row of this chapter, from the position-plus-one mapping
                    // used in the tap handler.
                    adapter.notifyItemChanged(cno - 1);
                    // The solution pass writes under "/Solution" plus the chapter name, and
                    // carries the plain chapter name through for the next screen.
                    new DownloadTask2(context, 1, "/Solution" + list, qstCount, cno, list)
                            .execute(SmartUtils.getUrl() + "MCQ_PCB/AIIMSPhysics/" + cno + "/" + cno + "/1.PNG");
                }
            }
        }
    }

    /**
     * Every alert here is shown with id 1 and only an OK button, so nothing happens on any button.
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

    /**
     * Falls back to the default behavior. The toolbar back icon also routes here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
