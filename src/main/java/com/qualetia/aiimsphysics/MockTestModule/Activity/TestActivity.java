/*
 * Runs one timed question session in either "Mock Test" mode (one chapter, count-up clock) or
 * "Speed Test" mode (several chapters, with a count-up clock when the time is "Unlimited" and a
 * minute-based countdown otherwise). onCreate reads the intent extras and builds the question
 * list, either from the Room DAOs or from a passed JSON solution model on a retake. It shuffles
 * that list, hands it to a ViewPager adapter and draws a horizontal strip of question numbers. The
 * pager adapter reports answers into correctQue and incorrectQue. The pause, submit, exit and
 * time-up dialogs stop and restart the clock through the running flag or by rebuilding
 * countDownTimer from secondsLeft. Submitting serializes the question list with Gson and sends it
 * with the answer positions and time taken to ResultActivity.
 */
package com.qualetia.aiimsphysics.MockTestModule.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.QuestionCountAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.TestQueAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Dao;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Database;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.EntityURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Activity.ResultActivity;
import com.qualetia.aiimsphysics.SpeedTestModule.Activity.SpeedTestActivity;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.Util.PreferenceHelper;
import com.qualetia.aiimsphysics.databinding.ActivityTestBinding;
import com.qualetia.aiimsphysics.databinding.DialogMarkingSchemeBinding;
import com.qualetia.aiimsphysics.databinding.DialogOnPauseBinding;
import com.qualetia.aiimsphysics.databinding.DialogYesNoBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Implements DialogUtils.AlertDialogListener, but all three callbacks are empty; every dialog here
 * wires its own button listeners instead.
 */
public class TestActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {

    ActivityTestBinding binding;
    Dao dao;
    DaoURL daoURL;
    DaoBookMark daoBookMark;
    TestActivity context = TestActivity.this;
    TestQueAdapter pagerAdapter;
    /**
     * Number of questions in the session. It is the selection count when picking from the shuffled
     * pool and the page count that decides when the Next arrow hides.
     */
    int qstCount = 0;
    /**
     * Defaults to 1. Mock Test overwrites it from the extras, with 0 if the extra is missing. The
     * Speed Test loader reassigns it for each chapter, so afterwards it holds the last chapter in
     * chapNos.
     */
    int chapNo = 1;
    /**
     * One-based index of the page on screen. Bookmark handlers subtract 1 to index the adapter's
     * data.
     */
    int attemptingQstCount = 1;
    String chapName = "ChapterName";
    /**
     * type selects the mode. A non-empty fragment marks a retake built from the "solutionModel"
     * extra. timeCnt is either "Unlimited" or a whole number of minutes kept as text.
     */
    String type = "", fragment = "", timeCnt = "";
    QuestionCountAdapter adapter;

    TestModel.Data testModel;
    /**
     * Every question loaded for the session. On a retake it is the full list that gets shown and
     * submitted.
     */
    ArrayList<TestModel.Data> testList = new ArrayList<>();
    /**
     * The first qstCount entries of the shuffled testList for a fresh test; this list goes to the
     * pager and later to the result screen.
     */
    ArrayList<TestModel.Data> testSelectedList = new ArrayList<>();
    ArrayList<Integer> chapNos = new ArrayList<>();
    TestModel savedTestModel;
    /**
     * One-based page positions answered correctly or incorrectly, filled by the pager adapter
     * callback. Each report is appended without checking for an existing entry, and submitting is
     * allowed only when one of the two lists is non-empty.
     */
    ArrayList<Integer> correctQue = new ArrayList<>();
    ArrayList<Integer> incorrectQue = new ArrayList<>();

    String takenTime;
    /**
     * Only ever assigned from the saved instance state; onResume reads it to turn the count-up
     * clock back on.
     */
    boolean wasRunning;
    /**
     * seconds is elapsed time for the count-up clock. secondsLeft is written on each countdown
     * tick and is where every resume path restarts the countdown from.
     */
    int seconds = 0, secondsLeft;
    boolean running = false;
    CountDownTimer countDownTimer;
    /**
     * Created during field initialisation on the main thread, so runTimer's posts update the views
     * on the UI thread.
     */
    final Handler handler = new Handler();
    /**
     * Starts as an empty model and is replaced by the parsed "solutionModel" extra only when
     * fragment is non-empty.
     */
    TestModel modelFrag = new TestModel();
    LinearLayoutManager layoutManager;
    /**
     * Last position tapped in the question-number strip, or -1 if none. setQuestionCount uses it
     * to refresh that item after rebuilding the adapter.
     */
    int pos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_test);
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.llToolbar.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.colorPrimary));
        binding.tvChapName.setSelected(true);
        setAds();
        onClick();
        // The three DAOs must exist before the question loaders below run, since those loaders
        // query them synchronously from onCreate.
        dao = Database.getInstance(context).dao();
        daoURL = DatabaseURL.getInstance(context).dao();
        daoBookMark = DatabaseBookMark.getInstance(context).dao();
        // The marking-scheme dialog appears only the first time; the preference flag is set before
        // showing so it never repeats.
        if (!PreferenceHelper.getBoolean("InitialDialog", false)) {
            PreferenceHelper.putBoolean("InitialDialog", true);
            dialogMarkingScheme();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
            chapName = bundle.getString("chapName", "");
            if (type.equalsIgnoreCase("Mock Test")) {
                chapNo = bundle.getInt("chapNo", 0);
            } else if (type.equalsIgnoreCase("Speed Test")) {
                // Speed Test receives a list of chapter numbers under the same "chapNo" key that
                // Mock Test reads as a single int.
                chapNos = bundle.getIntegerArrayList("chapNo");
            }
            qstCount = bundle.getInt("queCnt", 0);
            timeCnt = bundle.getString("timeCnt", "0");
            binding.tvChapName.setText(chapName);
            binding.toolbar.tvTitle.setText(type);
            binding.tvTotalQ.setText(qstCount + "");
            fragment = bundle.getString("fragment", "");
            // A non-empty fragment means the caller passed a previous attempt as JSON, which is
            // parsed here for getRetakeQueList.
            if (!fragment.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                modelFrag = gson.fromJson(getIntent().getStringExtra("solutionModel"), TestModel.class);
            }
        } else {
            binding.toolbar.tvTitle.setText("Test");
            binding.tvChapName.setText(chapName);
            binding.tvTotalQ.setText(qstCount + "");
        }

        if (type.equalsIgnoreCase("Mock Test")) {
            running = true;
            if (!fragment.equalsIgnoreCase("")) {
                getRetakeQueList();
            } else {
                getQueList(qstCount);
            }

            // Only the count-up clock values survive a recreation. The question list is loaded and
            // shuffled again by the calls above.
            if (savedInstanceState != null) {
                seconds = savedInstanceState.getInt("seconds");
                running = savedInstanceState.getBoolean("running");
                wasRunning = savedInstanceState.getBoolean("wasRunning");
            }
            // Starts the once-a-second display loop; running was set true just above, so counting
            // begins immediately unless the saved state says otherwise.
            runTimer();
        } else if (type.equalsIgnoreCase("Speed Test")) {
            if (!fragment.equalsIgnoreCase("")) {
                getRetakeQueList();
            } else {
                getQueListSpeedTest(qstCount);
            }
            if (timeCnt.equalsIgnoreCase("Unlimited")) {
                running = true;
                if (savedInstanceState != null) {
                    seconds = savedInstanceState.getInt("seconds");
                    running = savedInstanceState.getBoolean("running");
                    wasRunning = savedInstanceState.getBoolean("wasRunning");
                }
                runTimer();
            } else {
                // A timed Speed Test counts down instead of up; for example a timeCnt of "20"
                // starts a 1200-second countdown.
                timerStart(Integer.parseInt(timeCnt) * 60);
            }
        }
        // Runs after the question list is loaded so the strip and the pager are built in the same
        // pass.
        setQuestionCount();
    }

    /**
     * Builds a fresh QuestionCountAdapter on every call: once from onCreate and again on each page
     * change. This way the strip always reflects the current page and the latest correct and
     * incorrect lists.
     */
    private void setQuestionCount() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvQueCount.setLayoutManager(layoutManager);
        binding.rvQueCount.setHasFixedSize(true);
        // Tapping a number moves the pager to that page and scrolls the strip so the tapped item
        // sits about three items from the left edge. For example, tapping position 7 scrolls to
        // position 4 with a 10-pixel offset.
        adapter = new QuestionCountAdapter(correctQue,incorrectQue,context, qstCount, attemptingQstCount, (pos, s, unAttemptedCount) -> {
            binding.viewPager.setCurrentItem(pos);
           layoutManager.scrollToPositionWithOffset(pos - 3,10 );
            this.pos = pos;
        });
        binding.rvQueCount.setAdapter(adapter);
        if(pos!=-1)adapter.notifyItemChanged(pos);
    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    /**
     * Copies each question of the passed model into a new Data object, in the same order, and
     * shows the whole list. qstCount is not used to trim it, and setFlipperView shuffles it.
     */
    private void getRetakeQueList() {
        for (int i = 0; i < modelFrag.Data.size(); i++) {
            testModel = new TestModel.Data();
            testModel.urlQ = modelFrag.Data.get(i).urlQ;
            testModel.urlS = modelFrag.Data.get(i).urlS;
            testModel.chap_no = modelFrag.Data.get(i).chap_no;
            testModel.que_no = modelFrag.Data.get(i).que_no;
            testModel.isBookmarked = modelFrag.Data.get(i).isBookmarked;
            testModel.correctAns = modelFrag.Data.get(i).correctAns;
            testList.add(testModel);
        }
        setFlipperView(testList);
    }

    private void getQueList(int qstCount) {
        // The DAO returns the chapter's question count as a string, which is parsed to bound the
        // loop over question numbers 1..count.
        int count = Integer.parseInt(dao.QuestionCount(String.valueOf(chapNo)).cnt);
        for (int i = 1; i <= count; i++) {
            testModel = new TestModel.Data();
            EntityURL urlData = daoURL.selectedEntityUrl(chapNo, i);
            // When no URL row exists for a question, urlQ and urlS are left unset on that entry.
            if (urlData != null) {
                testModel.urlQ = urlData.url_question;
                testModel.urlS = urlData.url_solution;
            }
            testModel.chap_no = chapNo;
            testModel.que_no = i;
            // The bookmark flag is looked up by question number, chapter and mode type, so a
            // bookmark made in one mode does not mark the question in the other.
            EntityBookMark data = daoBookMark.isBookmarked(i, chapNo, type);
            testModel.isBookmarked = data != null;
            testModel.correctAns = dao.SelectedAns(String.valueOf(chapNo), String.valueOf(i)).answer;
            testList.add(testModel);
        }
        // Shuffling the whole chapter and then taking the first qstCount gives a random subset.
        // For example, 40 questions with qstCount 10 yields 10 random ones.
        Collections.shuffle(testList);
        for (int i = 0; i < (qstCount); i++) {
            testSelectedList.add(testList.get(i));
        }
        setFlipperView(testSelectedList);
    }

    /**
     * Same loading as getQueList, but repeated for each chapter in chapNos into one pool before
     * shuffling, so the selected questions mix chapters.
     */
    private void getQueListSpeedTest(int qstCount) {
        for (int j = 0; j < chapNos.size(); j++) {
            chapNo = chapNos.get(j);
            int count = Integer.parseInt(dao.QuestionCount(String.valueOf(chapNo)).cnt);
            for (int i = 1; i <= count; i++) {
                testModel = new TestModel.Data();
                EntityURL urlData = daoURL.selectedEntityUrl(chapNo, i);
                if (urlData != null) {
                    testModel.urlQ = urlData.url_question;
                    testModel.urlS = urlData.url_solution;
                }
                testModel.chap_no = chapNo;
                testModel.que_no = i;
                EntityBookMark data = daoBookMark.isBookmarked(i, chapNo, type);
                testModel.isBookmarked = data != null;
                testModel.correctAns = dao.SelectedAns(String.valueOf(chapNo), String.valueOf(i)).answer;
                testList.add(testModel);
            }
        }
        Collections.shuffle(testList);
        for (int i = 0; i < (qstCount); i++) {
            testSelectedList.add(testList.get(i));
        }
        setFlipperView(testSelectedList);
    }

    /**
     * Called from the countdown's onFinish. addModel runs first so savedTestModel is ready when
     * Submit calls submitTest.
     */
    private void dialogTimesUP() {
        addModel();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogYesNoBinding dialogYesNoBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_yes_no, null, false);
        dialog.setContentView(dialogYesNoBinding.getRoot());
        dialog.setCancelable(false);
        dialogYesNoBinding.tvText.setText("Time's up !");
        // Only a Submit button is offered and the dialog cannot be cancelled, so the session must
        // end once time is up.
        dialogYesNoBinding.tvBtnNo.setVisibility(View.GONE);
        dialogYesNoBinding.tvBtnYes.setText("Submit");
        dialogYesNoBinding.tvBtnYes.setOnClickListener(v -> {
            dialog.dismiss();
            submitTest();
        });
        // Skips showing the dialog when the activity is already finishing, for example if the
        // countdown ends during teardown.
        if (!isFinishing())
            dialog.show();
    }

    private void dialogMarkingScheme() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogMarkingSchemeBinding dialogMarkingSchemeBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_marking_scheme, null, false);
        dialog.setContentView(dialogMarkingSchemeBinding.getRoot());
        dialog.setCancelable(false);
        dialogMarkingSchemeBinding.tvTitle.setText(R.string.marking_scheme);
        dialogMarkingSchemeBinding.tvText.setText(R.string.marking_scheme_msg);
        dialogMarkingSchemeBinding.tvBtnNo.setVisibility(View.GONE);
        dialogMarkingSchemeBinding.tvBtnYes.setText("OK");
        dialogMarkingSchemeBinding.tvBtnYes.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * This reposts itself every second until the activity is destroyed. It keeps redrawing while
     * paused but counts up only while running is true.
     */
    private void runTimer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Splits elapsed seconds for display; for example 3725 seconds gives 1 hour, 2
                // minutes and 5 seconds, shown as 1:02:05.
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;
                String time = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
                binding.tvTime.setText(time);
                if (running) {
                    seconds++;
                }
                // Reposts unconditionally, so the loop stops only when onDestroy removes the
                // handler's callbacks.
                handler.postDelayed(this, 1000);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves just the count-up clock state that onCreate reads back for Mock Test and Unlimited
        // Speed Test.
        savedInstanceState.putInt("seconds", seconds);
        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putBoolean("wasRunning", wasRunning);
    }


    private void setFlipperView(ArrayList<TestModel.Data> queList) {
        // Shuffles the given list in place; the same list object is then used by the page listener
        // and the pager adapter, so their indexes match.
        Collections.shuffle(queList);
        binding.tvAttemtingQ.setText(attemptingQstCount + "");
        // Sets the bookmark icon for the first page, since onPageSelected does not fire for the
        // initial page. The list must hold at least one question.
        if (queList.get(0).isBookmarked) {
            binding.ivBookMark.setVisibility(View.GONE);
            binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
        } else {
            binding.ivBookMark.setVisibility(View.VISIBLE);
            binding.ivSelectedBookMark.setVisibility(View.GONE);
        }
        binding.ivPrevious.setVisibility(View.INVISIBLE);
        binding.ivNext.setVisibility(View.VISIBLE);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pager pages are zero-based, while the counter, the strip and the bookmark
                // indexing use one-based numbers.
                attemptingQstCount = i + 1;
                // Rebuilding the strip adapter here makes it pick up the new attemptingQstCount
                // and any answers recorded since the last page change.
                setQuestionCount();
                    binding.rvQueCount.smoothScrollToPosition(i);
                    layoutManager.scrollToPositionWithOffset(i - 3,10 );
                binding.tvAttemtingQ.setText(attemptingQstCount + "");
                if(queList.get(i).isBookmarked){
                    binding.ivBookMark.setVisibility(View.GONE);
                    binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
                }else{
                    binding.ivBookMark.setVisibility(View.VISIBLE);
                    binding.ivSelectedBookMark.setVisibility(View.GONE);
                }
                // The last page is checked first, so a single-question session shows only the
                // Previous arrow state from this branch.
                if (attemptingQstCount == qstCount) {
                    binding.ivNext.setVisibility(View.INVISIBLE);
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                } else if (attemptingQstCount == 1) {
                    binding.ivPrevious.setVisibility(View.INVISIBLE);
                    binding.ivNext.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNext.setVisibility(View.VISIBLE);
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter reports a zero-based page and an answer string. The position is made
        // one-based before recording: for example, a correct answer on the third page adds 3 to
        // correctQue. Strings other than "true" or "false" are ignored.
        pagerAdapter = new TestQueAdapter(queList, context, (pos, answer) -> {
            pos+=1;
            if (answer.equalsIgnoreCase("true")) {
                correctQue.add(pos);
            } else if (answer.equalsIgnoreCase("false")) {
                incorrectQue.add(pos);
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void onClick() {
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        // Bookmarks the question on the current page. The in-memory flag is also set so the filled
        // icon shows again when the user pages back.
        binding.ivBookMark.setOnClickListener(v -> {
            binding.ivBookMark.setVisibility(View.GONE);
            binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
            EntityBookMark entityBookMark = new EntityBookMark();
            entityBookMark.ch_no = pagerAdapter.mData.get(attemptingQstCount - 1).chap_no;
            entityBookMark.que_no = pagerAdapter.mData.get(attemptingQstCount - 1).que_no;
            // The chapter name column receives the chapter number as text, since no chapter name
            // is stored per question.
            entityBookMark.ch_name = String.valueOf(pagerAdapter.mData.get(attemptingQstCount - 1).chap_no);
            entityBookMark.url_que = pagerAdapter.mData.get(attemptingQstCount - 1).urlQ;
            entityBookMark.url_solution = pagerAdapter.mData.get(attemptingQstCount - 1).urlS;
            entityBookMark.correct_ans = pagerAdapter.mData.get(attemptingQstCount - 1).correctAns;
            entityBookMark.type = type;
            daoBookMark.insert(entityBookMark);
            pagerAdapter.mData.get(attemptingQstCount - 1).isBookmarked = true;
        });
        binding.ivSelectedBookMark.setOnClickListener(v -> {
            binding.ivBookMark.setVisibility(View.VISIBLE);
            binding.ivSelectedBookMark.setVisibility(View.GONE);
            // The row is looked up by question, chapter and type before deleting; if none is
            // found, only the icons change and the in-memory flag stays as it was.
            EntityBookMark data = daoBookMark.isBookmarked(pagerAdapter.mData.get(attemptingQstCount - 1).que_no, pagerAdapter.mData.get(attemptingQstCount - 1).chap_no, type);
            if (data != null) {
                daoBookMark.delete(data);
                pagerAdapter.mData.get(attemptingQstCount - 1).isBookmarked = false;
            }
        });
        // Pausing stops a count-up timer through the running flag but cancels a countdown
        // outright. The countdown is later rebuilt from secondsLeft.
        binding.ivPause.setOnClickListener(v -> {
            binding.ivPause.setVisibility(View.GONE);
            binding.ivStart.setVisibility(View.VISIBLE);
            // The pause dialog is shown before the clock state changes. For a timed Speed Test
            // running is never true, so the else branch cancels the countdown, and secondsLeft
            // keeps the last tick's value.
            dialogPause(false);
            if (running) {
                binding.ivPause.setVisibility(View.GONE);
                binding.ivStart.setVisibility(View.VISIBLE);
                running = false;
            } else if (countDownTimer != null) countDownTimer.cancel();
        });
        binding.ivNext.setOnClickListener(v -> {
            // Next and Previous clamp to 0..qstCount-1, so taps at either end do nothing.
            int pos = binding.viewPager.getCurrentItem() + 1;
            if (pos < qstCount)
                binding.viewPager.setCurrentItem(pos);
        });
        binding.ivPrevious.setOnClickListener(v -> {
            int pos = binding.viewPager.getCurrentItem() - 1;
            if (pos >= 0)
                binding.viewPager.setCurrentItem(pos);
        });
        // Resuming a timed Speed Test creates a new CountDownTimer from secondsLeft; every other
        // case just lets the count-up loop increment again.
        binding.ivStart.setOnClickListener(v -> {
            if (type.equalsIgnoreCase("Speed Test") && !timeCnt.equalsIgnoreCase("Unlimited")) {
                timerStart(secondsLeft);
            } else running = true;
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.ivStart.setVisibility(View.GONE);
        });
        binding.tvBtnSubmit.setOnClickListener(v -> {
            // Requires at least one recorded answer. The clock is stopped before the confirmation
            // dialog so waiting on it does not use up test time.
            if (correctQue.size() > 0 || incorrectQue.size() > 0) {
                if (running) {
                    binding.ivPause.setVisibility(View.GONE);
                    binding.ivStart.setVisibility(View.VISIBLE);
                    running = false;
                } else if (countDownTimer != null) countDownTimer.cancel();
                dialogSubmit();
            }else {
                Toast.makeText(context,"Please answer any one question.",Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Chooses the list sent to the result screen: for a fresh test in either mode, the selected
     * subset; for a retake, the full testList.
     */
    private void addModel() {
        if (type.equalsIgnoreCase("Mock Test") && fragment.equalsIgnoreCase("")) {
            savedTestModel = new TestModel();
            savedTestModel.Data = testSelectedList;
        } else if (type.equalsIgnoreCase("Speed Test") && fragment.equalsIgnoreCase("")) {
            savedTestModel = new TestModel();
            savedTestModel.Data = testSelectedList;
        } else {
            savedTestModel = new TestModel();
            savedTestModel.Data = testList;
        }
    }

    private void dialogPause(boolean enable) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogOnPauseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_on_pause, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        // Resume dismisses the dialog and restarts the clock. With an even roll, 6 of the 12
        // values, the restart is deferred to the interstitial's completion callback.
        dialogBinding.tvResume.setOnClickListener(v -> {
            dialog.dismiss();
            // random number in 1..12; an interstitial is shown for even values
            int randomAdsInRange = new Random().nextInt(12) + 1;
            if (randomAdsInRange % 2 == 0) {
                AdsUtils.getInstance(context).loadAdmobInterstitial(context, () -> {
                    if (type.equalsIgnoreCase("Speed Test") && !timeCnt.equalsIgnoreCase("Unlimited")) {
                        timerStart(secondsLeft);
                    } else running = true;
                    binding.ivPause.setVisibility(View.VISIBLE);
                    binding.ivStart.setVisibility(View.GONE);
                });
            } else {
                if (type.equalsIgnoreCase("Speed Test") && !timeCnt.equalsIgnoreCase("Unlimited")) {
                    timerStart(secondsLeft);
                } else running = true;
                binding.ivPause.setVisibility(View.VISIBLE);
                binding.ivStart.setVisibility(View.GONE);
            }
        });
        // Same rule as the main Submit button: at least one answer must exist, and the clock is
        // stopped before asking for confirmation.
        dialogBinding.tvSubmit.setOnClickListener(v -> {
            if (correctQue.size() > 0 || incorrectQue.size() > 0) {
                dialog.dismiss();
                binding.ivPause.setVisibility(View.GONE);
                binding.ivStart.setVisibility(View.VISIBLE);
                if (running) {
                    binding.ivPause.setVisibility(View.GONE);
                    binding.ivStart.setVisibility(View.VISIBLE);
                    running = false;
                } else if (countDownTimer != null) countDownTimer.cancel();
                dialogSubmit();
            }else {
                Toast.makeText(context,"Please answer any one question.",Toast.LENGTH_SHORT).show();
            }

        });
        // Cancel goes through onBackPressed, which opens the exit confirmation rather than leaving
        // directly.
        dialogBinding.tvCancle.setOnClickListener(v -> {
            dialog.dismiss();
            onBackPressed();
        });
        dialog.show();
    }

    /**
     * addModel runs before the dialog so savedTestModel is current whichever button is pressed.
     */
    private void dialogSubmit() {
        addModel();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogYesNoBinding dialogYesNoBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_yes_no, null, false);
        dialog.setContentView(dialogYesNoBinding.getRoot());
        dialog.setCancelable(false);
        dialogYesNoBinding.tvText.setText("Are you sure you want to submit ?");
        // Declining restarts the clock the same way as the Start button: the countdown from
        // secondsLeft, or the count-up flag.
        dialogYesNoBinding.tvBtnNo.setOnClickListener(v -> {
            dialog.dismiss();
            if (type.equalsIgnoreCase("Speed Test") && !timeCnt.equalsIgnoreCase("Unlimited")) {
                timerStart(secondsLeft);
            } else running = true;
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.ivStart.setVisibility(View.GONE);
        });
        dialogYesNoBinding.tvBtnYes.setOnClickListener(v -> {
            dialog.dismiss();
            // A timed Speed Test goes through submitTest to compute time used from the countdown.
            // The two count-up cases take the clock text as shown.
            if (type.equalsIgnoreCase("Speed Test")) {
                if (timeCnt.equalsIgnoreCase("Unlimited")) {
                    takenTime = binding.tvTime.getText().toString();
                    if (countDownTimer != null) countDownTimer.cancel();
                    Intent intent = new Intent(context, ResultActivity.class);
                    intent.putExtra("queCnt", qstCount);
                    Gson gson = new Gson();
                    intent.putExtra("solutionModel", gson.toJson(savedTestModel));
                    intent.putExtra("type", type);
                    intent.putExtra("fragment", fragment);
                    intent.putExtra("timeCnt", timeCnt);
                    intent.putExtra("correctQue", correctQue);
                    intent.putExtra("incorrectQue", incorrectQue);
                    intent.putExtra("takenTime", takenTime);
                    intent.putExtra("chapName", chapName);
                    intent.putExtra("chapNos", chapNos);
                    startActivity(intent);
                    finish();
                } else {
                    submitTest();
                }
            } else if (type.equalsIgnoreCase("Mock Test")) {
                takenTime = binding.tvTime.getText().toString();
                if (countDownTimer != null) countDownTimer.cancel();
                Intent intent = new Intent(context, ResultActivity.class);
                intent.putExtra("queCnt", qstCount);
                intent.putExtra("type", type);
                intent.putExtra("fragment", fragment);
                Gson gson = new Gson();
                intent.putExtra("solutionModel", gson.toJson(savedTestModel));
                intent.putExtra("correctQue", correctQue);
                intent.putExtra("incorrectQue", incorrectQue);
                intent.putExtra("takenTime", takenTime);
                intent.putExtra("chapName", chapName);
                // Mock Test sends the single chapter number and omits timeCnt and chapNos, unlike
                // the Speed Test paths.
                intent.putExtra("chapNo", chapNo);
                // finish removes the test from the back stack so Back from the results does not
                // return to an in-progress session.
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Computes time used in a countdown as allotted time minus time remaining. Both values are
     * formatted as H:MM:SS text, then parsed with the same pattern so their day and zone offsets
     * cancel in the subtraction.
     */
    private void submitTest() {
        // For example, "20" gives 1200 seconds, formatted as 0:20:00 for parsing.
        int secondsToParse = Integer.parseInt(timeCnt) * 60;
        seconds = secondsToParse;
        int hours = secondsToParse / 3600;
        int minutes = (secondsToParse % 3600) / 60;
        int secs = secondsToParse % 60;
        String time = String.format(java.util.Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        String currentTime = binding.tvTime.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date currentDate = null;
        Date totalDate = null;
        try {
            totalDate = simpleDateFormat.parse(time);
            currentDate = simpleDateFormat.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // time taken = total allotted time minus the time still left on the countdown
        long difference = totalDate.getTime() - currentDate.getTime();
        // Worked example: with 0:20:00 allotted and 0:07:30 on the display, the difference is 750
        // seconds, giving hours 0, minutes 12 and secs 30, so 0:12:30.
        difference = difference / 1000;
        hours = (int) (difference / 3600);
        minutes = (int) ((difference - (hours * 3600)) / 60);
        secs = (int) (difference - (hours * 3600) - (minutes * 60));
        takenTime = String.format(java.util.Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        // Stops the countdown before leaving so onFinish cannot open the time-up dialog after the
        // result screen starts.
        if (countDownTimer != null) countDownTimer.cancel();
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("queCnt", qstCount);
        intent.putExtra("type", type);
        intent.putExtra("fragment", fragment);
        Gson gson = new Gson();
        intent.putExtra("solutionModel", gson.toJson(savedTestModel));
        intent.putExtra("timeCnt", timeCnt);
        intent.putExtra("correctQue", correctQue);
        intent.putExtra("incorrectQue", incorrectQue);
        intent.putExtra("takenTime", takenTime);
        intent.putExtra("chapName", chapName);
        intent.putExtra("chapNos", chapNos);
        startActivity(intent);
        finish();
    }

    /**
     * Opening the exit dialog cancels a countdown at once but leaves the count-up flag untouched.
     */
    private void dialogExit() {
        if (countDownTimer != null) countDownTimer.cancel();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogYesNoBinding dialogYesNoBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_yes_no, null, false);
        dialog.setContentView(dialogYesNoBinding.getRoot());
        dialog.setCancelable(false);
        dialogYesNoBinding.tvText.setText(R.string.abort_dialog_title);
        // Staying restarts the clock exactly as the Start button does.
        dialogYesNoBinding.tvBtnNo.setOnClickListener(v -> {
            dialog.dismiss();
            if (type.equalsIgnoreCase("Speed Test") && !timeCnt.equalsIgnoreCase("Unlimited")) {
                timerStart(secondsLeft);
            } else running = true;
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.ivStart.setVisibility(View.GONE);
        });
        dialogYesNoBinding.tvBtnYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (countDownTimer != null) countDownTimer.cancel();
            // A fresh Speed Test returns to the setup screen. Every other case calls the
            // superclass back handling, which bypasses this class's onBackPressed override and so
            // does not reopen this dialog.
            if (type.equalsIgnoreCase("Speed Test") && fragment.equalsIgnoreCase(""))
                startActivity(new Intent(context, SpeedTestActivity.class));
            else super.onBackPressed();
            finish();
        });
        dialog.show();
    }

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
     * Each call assigns a new timer to countDownTimer; callers cancel the previous one on pause,
     * submit and exit.
     */
    public void timerStart(int mSeconds) {
        // One extra second is added because the first tick arrives a few milliseconds after start.
        // For 1200 seconds, a first tick just under 1,201,000 ms truncates to 1200 seconds and
        // shows 0:20:00.
        countDownTimer = new CountDownTimer(mSeconds * 1000L + 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole hours; minutes1 wraps at 60 so it shows only the
                // minutes within the current hour.
                int hours = (int) (millisUntilFinished / (3600 * 1000));
                int minutes1 = (int) (millisUntilFinished / (60 * 1000)) % 60;
                int secs = (int) (millisUntilFinished / 1000);
                // Resume paths pass secondsLeft straight back to timerStart, which expects
                // seconds.
                secondsLeft = secs;
                // This leaves only the seconds within the current minute. For example, 125 s left
                // gives minutes1 = 2 and secs = 5, shown as 0:02:05.
                secs %= 60;
                String time = String.format(java.util.Locale.getDefault(), "%d:%02d:%02d", hours, minutes1, secs);
                binding.tvTime.setText(time);
            }

            @Override
            public void onFinish() {
                // Runs when the countdown reaches zero and starts the forced time-up submission.
                dialogTimesUP();
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // wasRunning is assigned only from the saved instance state, so this restores the count-up
        // clock only where that state held true.
        if (wasRunning) running = true;
    }

    @Override
    public void onBackPressed() {
        // Every back press, including the toolbar arrow and the pause dialog's Cancel, goes
        // through the exit confirmation.
        dialogExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown and clearing the handler's queue stops both clocks, ending
        // runTimer's self-reposting loop.
        if (countDownTimer != null) countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
    }
}
