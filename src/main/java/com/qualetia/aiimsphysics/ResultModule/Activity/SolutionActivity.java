/*
 * Shows worked solutions for a finished test. The test arrives as JSON in the intent and is parsed
 * with Gson, along with a 1-based question position, a chapter name and a type string. Either one
 * question or the whole list is then handed to SolutionAdapter in a vertical RecyclerView, and if
 * the parsed test holds no questions an error dialog is shown instead. chapName is public because
 * SolutionAdapter reads it back from this activity when it builds a report email.
 */
package com.qualetia.aiimsphysics.ResultModule.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Adapter.SolutionAdapter;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.databinding.ActivitySolutionBinding;

import java.util.ArrayList;

public class SolutionActivity extends AppCompatActivity implements DialogUtils.AlertDialogListener {
    SolutionActivity context = this;
    ActivitySolutionBinding binding;
    /**
     * Starts as an empty TestModel and is replaced by the parsed intent JSON whenever the intent
     * carries extras.
     */
    TestModel model = new TestModel();
    public String chapName;
    SolutionAdapter adapter;
    String testType;
    /**
     * -1 means no single question was chosen; any value above 0 is a 1-based question number.
     */
    int position = -1;
    ArrayList<TestModel.Data> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_solution);
        onClick();
        setAds();
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Solution");
        // The type is passed on to the adapter, which uses it to key bookmark lookups.
        testType = getIntent().getStringExtra("type");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position", -1);
            chapName = extras.getString("chapName", "");
            model = new Gson().fromJson(getIntent().getStringExtra("solutionModel"), TestModel.class);
        }

        if (model.Data.size() > 0) {
            // A positive position (1-based) shows only that question, otherwise all of them
            if (position > 0) {
                // Example: position 3 picks Data.get(2), the third question.
                arrayList.add(model.Data.get(position - 1));
            } else {
                arrayList.addAll(model.Data);
            }
            setData();
        } else {
            // The 1 is passed back as from to the listener callbacks below, which are empty here.
            new DialogUtils(context).showAlertDialog("Error!", "Try again after sometime.-", getString(R.string.ok), "", "", 1, false);

        }

    }

    private void setAds() {
        AdsUtils.showGoogleBannerAd(context, binding.llAds, getWindowManager());
    }

    private void setData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // position goes along so a one-item list can show the question's original number; the
        // click callback is empty.
        adapter = new SolutionAdapter(arrayList, position, context, ((data, selectedPosition, str) -> {
        }), testType);
        binding.rvList.setAdapter(adapter);
    }

    private void onClick() {
        binding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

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
}
