/*
 * Shows saved results of type "Speed Test" from the Room result table and handles each row's
 * Delete, Solution and Retake actions. onCreateView inflates the binding and gets the DAO before
 * resultData queries the table and fills the list. Each click first copies the row's question data
 * into the shared model, which is then serialized to JSON for the activity being opened. Delete
 * reloads through resultData, and Retake also passes the recorded time so TestActivity can rerun
 * the test under it.
 */
package com.qualetia.aiimsphysics.ResultModule.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qualetia.aiimsphysics.AdMobIntegration.AdsUtils;
import com.qualetia.aiimsphysics.MockTestModule.Activity.TestActivity;
import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.Activity.SolutionActivity;
import com.qualetia.aiimsphysics.ResultModule.Adapter.SpeedResultFragAdapter;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DaoResult;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.DatabaseResult;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.EntityResult;
import com.qualetia.aiimsphysics.Util.DialogUtils;
import com.qualetia.aiimsphysics.databinding.FragmentSpeedResultBinding;

import java.util.List;
import java.util.Random;

public class SpeedResultFragment extends Fragment implements DialogUtils.AlertDialogListener {

    FragmentSpeedResultBinding binding;
    SpeedResultFragAdapter adapter;
    DaoResult daoResult;
    /**
     * Holds the latest query result, and the index i given by the adapter refers to this list, so
     * each reload replaces it.
     */
    List<EntityResult> listResultData;
    /**
     * One model is reused across all clicks, and its Data is replaced by the clicked row's
     * listData every time.
     */
    TestModel model = new TestModel();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speed_result, container, false);
        // Needed before resultData, which queries through it straight away.
        daoResult = DatabaseResult.getInstance(getActivity()).dao();

        resultData();
        return binding.getRoot();
    }

    private void resultData() {
        listResultData = daoResult.QuestionCount("Speed Test");
        // An empty result hides the list and shows the no-data label, and no adapter is created.
        if (listResultData.size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvResultS.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvResultS.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            // The reversed layout with stackFromEnd shows the last row returned by the query at
            // the top, and the list starts scrolled to it.
            mLayoutManager.setReverseLayout(true);
            mLayoutManager.setStackFromEnd(true);
            binding.rvResultS.setLayoutManager(mLayoutManager);
            adapter = new SpeedResultFragAdapter(listResultData, getActivity(), (result, i, s) -> {
                model.Data = result.listData;
                if (s.equalsIgnoreCase("Delete")) {
                    // Removes the entity the adapter passed by index, then re-queries and rebuilds
                    // the layout manager and adapter, or shows the empty label once nothing is
                    // left.
                    daoResult.delete(listResultData.get(i));
                    resultData();
                } else if (s.equalsIgnoreCase("Solution")) {
                    // The random value lies between 1 and 12 and is even for six of the twelve, so
                    // about half the Solution taps load an interstitial first.
                    if ((new Random().nextInt(12) + 1) % 2 == 0) {
                        // Here the solution screen opens only from within the callback given to
                        // loadAdmobInterstitial.
                        AdsUtils.getInstance(getActivity()).loadAdmobInterstitial(getActivity(), () -> {
                            Intent i1 = new Intent(getActivity(), SolutionActivity.class);
                            i1.putExtra("solutionModel", new Gson().toJson(model));
                            i1.putExtra("position", -1);
                            i1.putExtra("chapName", result.ch_name);
                            i1.putExtra("type", result.type);
                            startActivity(i1);
                        });
                    } else {
                        Intent i1 = new Intent(getActivity(), SolutionActivity.class);
                        i1.putExtra("solutionModel", new Gson().toJson(model));
                        i1.putExtra("position", -1);
                        i1.putExtra("chapName", result.ch_name);
                        i1.putExtra("type", result.type);
                        startActivity(i1);
                    }
                } else if (s.equalsIgnoreCase("Retake")) {
                    Intent intent = new Intent(getActivity(), TestActivity.class);
                    // total_que is kept as a string, and parseInt throws NumberFormatException if
                    // it is not a plain integer.
                    intent.putExtra("queCnt", Integer.parseInt(result.total_que));
                    // time_taken and chapNos go into the intent as stored, with no conversion,
                    // unlike the question count.
                    intent.putExtra("timeCnt", result.time_taken);
                    intent.putExtra("type", "Speed Test");
                    intent.putExtra("fragment", "Speed Test");
                    intent.putExtra("chapName", result.ch_name);
                    intent.putExtra("chapNo", result.chapNos);
                    intent.putExtra("solutionModel", new Gson().toJson(model));
                    startActivity(intent);
                }
            });
            binding.rvResultS.setAdapter(adapter);
        }
    }

    @Override
    public void onPositiveClick(int from) {

    }

    @Override
    public void onNeutralClick(int from) {

    }

    @Override
    public void onNegativeClick(int from) {

    }
}
