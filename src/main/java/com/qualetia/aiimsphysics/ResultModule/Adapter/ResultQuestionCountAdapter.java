/*
 * Fills a list of numbered question cells, 1 to qstCount, tinting a cell as correct or incorrect
 * when its number is in the matching list and leaving the rest with the layout's own tint. Tapping
 * a cell reports its number, its label text and "ViewSolution" through OnClick.
 */
package com.qualetia.aiimsphysics.ResultModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.databinding.QuestionCountBinding;

import java.util.ArrayList;

public class ResultQuestionCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    QuestionCountBinding binding;
    OnClick onClick;
    /**
     * Sets both the number of cells and the highest label shown.
     */
    int qstCount = 0;
    /**
     * Both lists hold 1-based question numbers, matched against each cell's label number.
     */
    ArrayList<Integer> correctQue, incorrectQue;

    public ResultQuestionCountAdapter(Context context, int qstCount, ArrayList<Integer> correctQue, ArrayList<Integer> incorrectQue, OnClick onClick) {
        this.context = context;
        this.onClick = onClick;
        this.qstCount = qstCount;
        this.correctQue = correctQue;
        this.incorrectQue = incorrectQue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.question_count, parent, false);
        return new ResultQuestionCountAdapter.ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ResultQuestionCountAdapter.ItemViewHolder itemHolder = (ResultQuestionCountAdapter.ItemViewHolder) holder;
        // Cells are numbered from 1: position 0 becomes pos 1.
        int pos = position + 1;

        for (int i = 0; i < qstCount; i++) {
            itemHolder.binding.tvCount.setText(pos + "");
            for (int j = 0; j < correctQue.size(); j++) {
                // The Integer from the list is unboxed, so this compares numeric values rather
                // than references.
                if (pos == correctQue.get(j)) {
                    itemHolder.binding.tvCount.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.correct));
                    break;
                }
            }

            // Incorrect is checked after correct, so a number present in both lists ends up tinted
            // incorrect; for example 4 in both lists gives cell 4 the incorrect tint.
            for (int j = 0; j < incorrectQue.size(); j++) {
                if (pos == incorrectQue.get(j)) {
                    itemHolder.binding.tvCount.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.incorrect));
                    break;
                }
            }
        }

        // selectedValue is the cell's label, which is pos as text.
        itemHolder.binding.llData.setOnClickListener(view -> onClick.onClick(pos, itemHolder.binding.tvCount.getText().toString(), "ViewSolution"));


    }

    @Override
    public int getItemCount() {
        return qstCount;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder at its own position, so a tint set for one
        // number never shows on another cell.
        return position;
    }

    public interface OnClick {
        void onClick(int selectedPosition, String selectedValue, String type);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final QuestionCountBinding binding;

        ItemViewHolder(View view, QuestionCountBinding binding) {
            super(view);
            this.binding = binding;

        }
    }

}
