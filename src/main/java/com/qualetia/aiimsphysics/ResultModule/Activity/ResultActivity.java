/*
 * Shows the outcome of a finished test. onCreate reads the question count, the correct and
 * incorrect question numbers, the elapsed time and a JSON TestModel from the launching intent.
 * From these it derives the skipped count, the score and the percentages, then fills the time
 * text, question grid, pie chart and progress bars. On first creation it also stores a history row
 * through DaoResult. Buttons open SolutionActivity, relaunch TestActivity for a retake or show the
 * marking-scheme dialog, and Back returns to HomeActivity.
 */
package com.qualetia.aiimsphysics.ResultModule.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.HomeModule.Activity.HomeActivity;
import com.qualetia.aiimsphysics.MockTestModule.Activity.TestActivity;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Adapter.ResultQuestionCountAdapter;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DaoResult;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DatabaseResult;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.EntityResult;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.databinding.ActivityResultBinding;
import com.qualetia.aiimsphysics.databinding.DialogMarkingSchemeBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import org.eazegraph.lib.models.PieModel;

public class ResultActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {

    ActivityResultBinding binding;
    ResultActivity context = ResultActivity.this;
    ResultQuestionCountAdapter adapter;

    /**
     * Question numbers taken from the intent. Their sizes give the counts, and the lists
     * themselves go to the grid adapter.
     */
    ArrayList<Integer> correctQue = new ArrayList<>();
    ArrayList<Integer> incorrectQue = new ArrayList<>();
    ArrayList<Integer> chapNos = new ArrayList<>();
    /**
     * Percentages of qstCount for correct, incorrect and skipped questions and for the score.
     */
    float cData, iData, sData, totalScore;
    /**
     * The same four percentages as two-decimal strings for display.
     */
    String rndCorrect, rndIncorrect, rndSkipped, rndScore;
    TestModel model = new TestModel();
    /**
     * chapNo stays 1 unless a Mock Test intent supplies it, and a Mock Test with no chapNo key
     * gives 0.
     */
    int qstCount = 0, skippedQue = 0, attemptQue = 0, chapNo = 1;
    float score = 0.00f;
    String fragment = "", time = "0:00:00", date = "", timeCnt="", type="", chapName="";
    DaoResult daoResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because setAds and every later view access go through it.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_result);

        setAds();

        daoResult = DatabaseResult.getInstance(context).dao();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
            // The TestModel arrives as JSON under solutionModel and is parsed with Gson. It is
            // serialized again each time another screen is opened.
            model = new Gson().fromJson(getIntent().getStringExtra("solutionModel"), TestModel.class);
            qstCount = bundle.getInt("queCnt", 0);
            incorrectQue = bundle.getIntegerArrayList("incorrectQue");
            correctQue = bundle.getIntegerArrayList("correctQue");
            time = bundle.getString("takenTime", "0:00:00");
            chapName = bundle.getString("chapName", "");

            // Only Mock Test reads a single chapter number, and only Speed Test reads a chapter
            // list and time count. Other types keep the defaults.
            if (type.equalsIgnoreCase("Mock Test")){
                chapNo = bundle.getInt("chapNo", 0);
            }else if (type.equalsIgnoreCase("Speed Test")){
                chapNos = bundle.getIntegerArrayList("chapNos");
                timeCnt = bundle.getString("timeCnt", "");
            }
            fragment = bundle.getString("fragment", "");
        }
        // Example: 10 questions with 6 correct and 3 incorrect gives 9 attempted and 1 skipped.
        attemptQue = correctQue.size() + incorrectQue.size();
        skippedQue = qstCount - attemptQue;
        // Each wrong answer costs 0.33 marks, so 6 - 3 * 0.33 = 5.01. The arithmetic runs in
        // double and is narrowed to float.
        score = (float) (correctQue.size() - (incorrectQue.size() * 0.33));

        binding.tvTime.setText(time);
        // With the numbers above, cData is 60, iData 30, sData 10 and totalScore about 50.1.
        cData = percentage(qstCount, correctQue.size());
        iData = percentage(qstCount, incorrectQue.size());
        sData = percentage(qstCount, skippedQue);
        totalScore = percentage(qstCount, score);

        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        rndCorrect = String.format("%.2f", cData);
        rndIncorrect = String.format("%.2f", iData);
        rndSkipped = String.format("%.2f", sData);
        rndScore = String.format("%.2f", totalScore);

        // Today's date with a month abbreviation between day and year, named in the device's
        // language.
        date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());

        // The first onCreate inserts the history row; a recreated activity has saved state and
        // inserts none.
        onClick();
        if (savedInstanceState == null) resultHistory();
        // These run after every derived field is set, because each one reads them.
        setQuestionCount();
        setPieChart();
        setScore();

    }

    // Display AdsView
    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    /**
     * Copies the computed results into a new EntityResult and passes it to daoResult.insert.
     * Counts and score are stored as strings. time_cnt gets the elapsed time and time_taken gets
     * the Speed Test time count.
     */
    private void resultHistory() {
    EntityResult entity = new EntityResult();
        entity.ch_name=chapName;
    entity.attempt_que=String.valueOf(attemptQue);
    entity.total_que=String.valueOf(qstCount);
    entity.correct_que=String.valueOf(correctQue.size());
    entity.incorrect_que=String.valueOf(incorrectQue.size());
    entity.skipped_que=String.valueOf(skippedQue);
    entity.time_cnt=time;
    entity.time_taken=timeCnt;
    entity.date=date;
    entity.type=type;
    entity.listData=model.Data;
    entity.chapNo=String.valueOf(chapNo);
    entity.chapNos=chapNos;
    entity.score=String.valueOf(score);
        daoResult.insert(entity);
    }

    private void setScore() {
        // score is a float, so it prints without rounding: 5.01/10, or 6.0/10 when no answer was
        // wrong.
        binding.tvScore.setText(score + "/" + qstCount);
        // The casts truncate, so 50.1 becomes a progress of 50.
        binding.pbTotalScore.setProgress((int) totalScore);
        binding.pbCorrect.setProgress((int) cData);
        binding.pbIncorrect.setProgress((int) iData);
        binding.pbSkipped.setProgress((int) sData);

        binding.tvTotalScore.setText(score + "");
        binding.totalScore.setText(qstCount + "");
        binding.tvCorrectScore.setText(correctQue.size() + "");
        binding.tvIncorrectScore.setText(incorrectQue.size() + "");
        binding.tvSkippedScore.setText(skippedQue + "");
    }

    private void setPieChart() {
        // Each slice label is read from its text view before the percentages below overwrite that
        // view, so the labels come from the layout text.
        binding.pieChartResult.addPieSlice(
                new PieModel(binding.tvCorrect.getText().toString(),
                        cData,
                        Color.parseColor("#91E8B9")));
        binding.viewCorrect.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.correct));

        binding.pieChartResult.addPieSlice(new PieModel(binding.tvInCorrect.getText().toString(),
                iData
                , Color.parseColor("#E28588")));
        binding.viewInCorrect.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.incorrect));

        binding.pieChartResult.addPieSlice(new PieModel(binding.tvSkipped.getText().toString(),
                sData,
                Color.parseColor("#DC757575")));
        binding.viewSkipped.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray_black));


        binding.pieChartResult.startAnimation();

        binding.tvCorrect.setText(" " + rndCorrect + " %");
        binding.tvInCorrect.setText(" " + rndIncorrect + " %");
        binding.tvSkipped.setText(" " + rndSkipped + " %");
    }

    private void setQuestionCount() {

        if (qstCount > 0) {
            binding.rvQuestions.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);

            // Ten columns per row, so 25 questions fill three rows.
            GridLayoutManager manager = new GridLayoutManager(context, 10, LinearLayoutManager.VERTICAL, false);
            binding.rvQuestions.setLayoutManager(manager);
            // Tapping a number opens SolutionActivity at that question, whereas the Solution
            // button passes -1.
            adapter = new ResultQuestionCountAdapter(context, qstCount, correctQue, incorrectQue, (quesNo, status, Position) -> {
                Intent intent = new Intent(context, SolutionActivity.class);
                intent.putExtra("solutionModel", new Gson().toJson(model));
                intent.putExtra("position", quesNo);
                intent.putExtra("chapName", chapName);
                startActivity(intent);
            });
            binding.rvQuestions.setAdapter(adapter);

        } else {
            // With no questions, the grid is hidden and the empty-state text is shown.
            binding.rvQuestions.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void onClick() {
        binding.ivClose.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.ivInfo.setOnClickListener(view -> {
            dialogMarkingScheme();
        });
        binding.tvSolution.setOnClickListener(view -> {
            Random myRandom = new Random();
            // nextInt(12) + 1 gives 1 to 12. The six even values show an interstitial first, so
            // half the taps on average see an ad.
            int myNumber = myRandom.nextInt(12) + 1;
            if (myNumber % 2 == 0) {
                AdsUtils.getInstance(context).
                        loadAdmobInterstitial(context, () -> {
                            Intent intent = new Intent(context, SolutionActivity.class);
                            intent.putExtra("solutionModel", new Gson().toJson(model));
                            intent.putExtra("position", -1);
                            intent.putExtra("chapName", chapName);
                            intent.putExtra("type", type);
                            startActivity(intent);
                        });
            } else {
                Intent intent = new Intent(context, SolutionActivity.class);
                intent.putExtra("solutionModel", new Gson().toJson(model));
                intent.putExtra("position", -1);
                intent.putExtra("chapName", chapName);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        binding.tvReattempt.setOnClickListener(view -> {
            // Both retakes send the same model back to TestActivity under the key chapNo. Speed
            // Test sends a list of chapter numbers, Mock Test sends a single int, and any other
            // type does nothing.
            if (type.equalsIgnoreCase("Speed Test")) {
                Intent intent = new Intent(context, TestActivity.class);
                intent.putExtra("queCnt", qstCount);
                intent.putExtra("timeCnt", timeCnt);
                intent.putExtra("type", type);
                intent.putExtra("fragment", "retakeSpeedTest");
                intent.putExtra("solutionModel", new Gson().toJson(model));
                intent.putExtra("chapName", chapName);
                intent.putExtra("chapNo", chapNos);
                startActivity(intent);
            } else if (type.equalsIgnoreCase("Mock Test")) {
                Intent intent = new Intent(context, TestActivity.class);
                intent.putExtra("queCnt", qstCount);
                intent.putExtra("type", type);
                intent.putExtra("fragment", "retakeMockTest");
                intent.putExtra("solutionModel", new Gson().toJson(model));
                intent.putExtra("chapName", chapName);
                intent.putExtra("chapNo", chapNo);
                startActivity(intent);
            }
        });

    }

    private void dialogMarkingScheme() {
        // A full-screen translucent dialog that closes only through its OK button, since
        // cancelling is disabled.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // This local binding holds the dialog layout and hides the activity's binding field within
        // this method.
        DialogMarkingSchemeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_marking_scheme, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        binding.tvTitle.setText(R.string.marking_scheme);
        binding.tvText.setText(R.string.marking_scheme_msg);
        binding.tvBtnNo.setVisibility(View.GONE);
        binding.tvBtnYes.setText("OK");
        binding.tvBtnYes.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }

    /**
     * Returns data as a percent of totalQue, so percentage(10, 5.01f) is about 50.1. With totalQue
     * 0, float division yields NaN or Infinity rather than throwing.
     */
    public float percentage(int totalQue, float data) {
        return (data * 100) / totalQue;

    }

    /**
     * The three dialog listener callbacks do nothing on this screen.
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
}
