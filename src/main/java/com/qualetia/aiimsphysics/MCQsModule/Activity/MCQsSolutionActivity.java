/*
 * A screen for reviewing the solutions to one chapter's questions. onCreate reads the type,
 * chapter name, question count and chapter number from the intent extras, builds one
 * TestModel.Data per question from three Room DAOs, and gives the list to a ViewPager adapter. A
 * horizontal strip of question numbers and the pager move together: tapping a number moves the
 * pager, and each page change rebuilds the strip and scrolls it. attemptingQstCount holds the
 * current question, counted from 1, and the bookmark icons use it to index adapter.mData. A
 * handler loop shows the elapsed time every second until onDestroy removes it.
 */
package com.qualetia.aiimsphysics.MCQsModule.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DaoBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.DatabaseBookMark;
import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.MCQsModule.Adapter.MCQsSolutionAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Adapter.QuestionCountAdapter;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Dao;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Database;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DatabaseURL;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.EntityURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.databinding.ActivityMcqsSolutionBinding;

import java.util.ArrayList;
import java.util.Locale;

public class MCQsSolutionActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {

    MCQsSolutionActivity context = this;
    ActivityMcqsSolutionBinding binding;

    Dao dao;
    DaoURL daoURL;
    DaoBookMark daoBookMark;

    /**
     * chapNo starts at 1, but it becomes 0 when extras exist without a "chapNo" key.
     * attemptingQstCount is the current page plus one. seconds counts the elapsed time shown by
     * the timer.
     */
    int queCnt = 0, chapNo = 1, attemptingQstCount = 1, seconds = 0;
    ArrayList<TestModel.Data> testList = new ArrayList<>();
    TestModel.Data testModel;
    LinearLayoutManager layoutManager;
    MCQsSolutionAdapter adapter;
    String chapName = "ChapterName", type = "";
    /**
     * The timer loop only advances seconds while this is true; the display still refreshes each
     * second either way.
     */
    boolean running = false;
    final Handler handler = new Handler();

    QuestionCountAdapter qcAdapter;
    /**
     * These two lists are passed to QuestionCountAdapter together with the current question
     * number.
     */
    ArrayList<Integer> correctQue = new ArrayList<>();
    ArrayList<Integer> incorrectQue = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_mcqs_solution);
        onClick();
        setAds();
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.llToolbar.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
        binding.tvChapName.setSelected(true);
        Bundle bundle = getIntent().getExtras();
        // The DAOs must be assigned before getQueList, which queries them directly on this thread.
        dao = Database.getInstance(context).dao();
        daoURL = DatabaseURL.getInstance(context).dao();
        daoBookMark = DatabaseBookMark.getInstance(context).dao();

        // With no extras, queCnt stays 0 and type stays "", so getQueList adds no questions and
        // the title falls back to "Test".
        if (bundle != null) {
            type = bundle.getString("type", "");
            chapName = bundle.getString("chapName", "");
            queCnt = bundle.getInt("queCnt", 0);
            chapNo = bundle.getInt("chapNo", 0);
            binding.tvChapName.setText(chapName);
            // Concatenating with "" turns the count into a String, because setText(int) would
            // treat the number as a string resource id.
            binding.tvTotalQ.setText("" + queCnt);
            binding.toolbar.tvTitle.setText(type);
        } else {
            binding.toolbar.tvTitle.setText("Test");
            binding.tvChapName.setText(chapName);
        }
        getQueList(queCnt);
        running = true;
        runTimer();
        // setQuestionCount creates layoutManager, which the page listener and the tap callback
        // both use; no page change can reach them before onCreate returns.
        setQuestionCount();
    }

    private void setQuestionCount() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvQueCount.setLayoutManager(layoutManager);
        binding.rvQueCount.setHasFixedSize(true);
        // The adapter receives attemptingQstCount as an int value, so it only sees the current
        // question when it is rebuilt, which onPageSelected does on every page change.
        qcAdapter = new QuestionCountAdapter(correctQue, incorrectQue, context, queCnt, attemptingQstCount, (position, value, from) -> {
            binding.viewPager.setCurrentItem(position);
            // A target of position - 3 with a 10 px offset leaves a few numbers visible before the
            // chosen one; tapping question index 7 puts item 4 at the strip's start.
            layoutManager.scrollToPositionWithOffset(position - 3, 10);
        });
        binding.rvQueCount.setAdapter(qcAdapter);
    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    // Updates the elapsed time display every second, until the screen is destroyed
    private void runTimer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For example, seconds = 3725 gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and
                // 3725 % 60 = 5 seconds, which shows as "1:02:05".
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;

                String time = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
                binding.tvTime.setText(time);

                // The display shows the count before it is incremented, so the first run shows
                // 0:00:00.
                if (running) {
                    seconds++;
                }
                // Reposting the same Runnable keeps the loop going once per second until onDestroy
                // removes it from the handler.
                handler.postDelayed(this, 1000);
            }
        });
    }

    private void getQueList(int qstCount) {

        // Questions are numbered from 1 to qstCount, and each lookup uses the pair of chapNo and
        // that number.
        for (int i = 1; i <= qstCount; i++) {
            // A new Data object is made on every pass, so each list entry is a separate object
            // even though the field is reused.
            testModel = new TestModel.Data();
            EntityURL urlQsSt = daoURL.selectedEntityUrl(chapNo, i);
            // When no URL row exists, urlQ and urlS keep their default values.
            if (urlQsSt != null) {
                testModel.urlQ = urlQsSt.url_question;
                testModel.urlS = urlQsSt.url_solution;
            }
            testModel.chap_no = chapNo;
            testModel.que_no = i;
            // The lookup includes type, so the same question's bookmark state is kept separately
            // for each type.
            EntityBookMark bookMark = daoBookMark.isBookmarked(i, chapNo, type);
            testModel.isBookmarked = bookMark != null;
            testModel.correctAns = dao.SelectedAns(String.valueOf(chapNo), String.valueOf(i)).answer;
            testList.add(testModel);
        }
        setFlipperView(testList);
    }


    private void setFlipperView(ArrayList<TestModel.Data> queList) {
        binding.tvAttemtingQ.setText("" + attemptingQstCount);
        // The page listener below reacts only to later page changes, so the icons for the first
        // question are set here.
        if (queList.get(0).isBookmarked) {
            binding.ivBookMark.setVisibility(View.GONE);
            binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
        } else {
            binding.ivBookMark.setVisibility(View.VISIBLE);
            binding.ivSelectedBookMark.setVisibility(View.GONE);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions count from 0, while attemptingQstCount counts from 1.
                attemptingQstCount = position + 1;
                setQuestionCount();
                binding.rvQueCount.smoothScrollToPosition(position);
                layoutManager.scrollToPositionWithOffset(position - 3, 10);
                binding.tvAttemtingQ.setText("" + attemptingQstCount);
                // The icons follow each entry's isBookmarked flag, which the bookmark click
                // handlers update.
                if (queList.get(position).isBookmarked) {
                    binding.ivBookMark.setVisibility(View.GONE);
                    binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBookMark.setVisibility(View.VISIBLE);
                    binding.ivSelectedBookMark.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        adapter = new MCQsSolutionAdapter(queList, context, (position, value) -> {

        });
        binding.viewPager.setAdapter(adapter);
    }


    private void onClick() {

        binding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.ivBookMark.setOnClickListener(view -> {
            binding.ivBookMark.setVisibility(View.GONE);
            binding.ivSelectedBookMark.setVisibility(View.VISIBLE);
            EntityBookMark bookmarks = new EntityBookMark();
            // attemptingQstCount - 1 turns the current question number back into the pager index.
            bookmarks.ch_no = adapter.mData.get(attemptingQstCount - 1).chap_no;
            bookmarks.que_no = adapter.mData.get(attemptingQstCount - 1).que_no;
            // ch_name stores the chapter number as text, not chapName.
            bookmarks.ch_name = String.valueOf(adapter.mData.get(attemptingQstCount - 1).chap_no);
            bookmarks.url_que = adapter.mData.get(attemptingQstCount - 1).urlQ;
            bookmarks.url_solution = adapter.mData.get(attemptingQstCount - 1).urlS;
            bookmarks.correct_ans = adapter.mData.get(attemptingQstCount - 1).correctAns;
            bookmarks.type = type;
            daoBookMark.insert(bookmarks);
            // Setting the flag makes the filled icon reappear when the user returns to this page.
            adapter.mData.get(attemptingQstCount - 1).isBookmarked = true;
        });
        binding.ivSelectedBookMark.setOnClickListener(view -> {
            binding.ivBookMark.setVisibility(View.VISIBLE);
            binding.ivSelectedBookMark.setVisibility(View.GONE);
            // This uses the same key of question, chapter and type as getQueList, so it finds the
            // row that the insert above created.
            EntityBookMark bookMark = daoBookMark.isBookmarked(adapter.mData.get(attemptingQstCount - 1).que_no, adapter.mData.get(attemptingQstCount - 1).chap_no, type);
            // The flag is cleared only when a stored row was found and deleted.
            if (bookMark != null) {
                daoBookMark.delete(bookMark);
                adapter.mData.get(attemptingQstCount - 1).isBookmarked = false;
            }

        });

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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes the pending timer runnable, which ends the once-per-second update loop.
        handler.removeCallbacksAndMessages(null);
    }
}
