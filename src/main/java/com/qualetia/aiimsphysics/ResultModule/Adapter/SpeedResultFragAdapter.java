/*
 * Binds stored results to result history cards, filling chapter, date, time, counts and score from
 * each EntityResult. Tapping solution, delete or reattempt on a card passes the row, its position
 * and "Solution", "Delete" or "Retake" to the owner's OnClick, which decides what happens. The
 * list is kept by reference, so rows are read from the owner's list at bind time.
 */
package com.qualetia.aiimsphysics.ResultModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.ResultModule.RoomDB.EntityResult;
import com.qualetia.aiimsphysics.databinding.AdapterResultHistoryBinding;

import java.util.List;

public class SpeedResultFragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Only the latest inflated card; each holder keeps its own binding, which is what
     * onBindViewHolder uses.
     */
    AdapterResultHistoryBinding binding;
    List<EntityResult> daoResult;
    OnClick onClick;

    public SpeedResultFragAdapter(List<EntityResult> daoResult, Context context, OnClick onClick) {
        this.context = context;
        this.daoResult = daoResult;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_result_history, parent, false);
        return new SpeedResultFragAdapter.ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SpeedResultFragAdapter.ItemViewHolder itemHolder = (SpeedResultFragAdapter.ItemViewHolder) holder;
        // Selecting the chapter TextView is what lets a marquee on it scroll.
        itemHolder.binding.tvChapName.setSelected(true);
        // Numbering follows the row position: the third row, position 2, reads "Test#3 | ".
        itemHolder.binding.tvTestNo.setText("Test#" + (position + 1) + " | ");
        itemHolder.binding.tvChapName.setText(daoResult.get(position).ch_name);
        itemHolder.binding.tvDate.setText(daoResult.get(position).date);
        itemHolder.binding.tvTimeTaken.setText(daoResult.get(position).time_cnt);
        itemHolder.binding.tvAttemptedQue.setText(daoResult.get(position).attempt_que);
        itemHolder.binding.tvTotalQue.setText(daoResult.get(position).total_que);
        // The maximum score is one mark per question, as ResultActivity shows it.
        itemHolder.binding.tvYourScore.setText(daoResult.get(position).score + "/" + daoResult.get(position).total_que);
        itemHolder.binding.tvCorrectScore.setText(daoResult.get(position).correct_que);
        itemHolder.binding.tvIncorrectScore.setText(daoResult.get(position).incorrect_que);
        itemHolder.binding.tvSkippedScore.setText(daoResult.get(position).skipped_que);
        // The listeners capture this bind's position; the owner has to rebind rows after a removal
        // so later rows report the right index.
        itemHolder.binding.tvSolution.setOnClickListener(view -> onClick.onClick(daoResult.get(position), position, "Solution"));
        itemHolder.binding.ivDelete.setOnClickListener(view -> onClick.onClick(daoResult.get(position), position, "Delete"));
        itemHolder.binding.tvReattempt.setOnClickListener(view -> onClick.onClick(daoResult.get(position), position, "Retake"));
    }


    @Override
    public int getItemCount() {
        return daoResult.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between rows.
        return position;
    }

    public interface OnClick {
        /**
         * type carries "Solution", "Delete" or "Retake", matching the three listeners above.
         */
        void onClick(EntityResult model, int selectedPosition, String type);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AdapterResultHistoryBinding binding;

        ItemViewHolder(View view, AdapterResultHistoryBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
