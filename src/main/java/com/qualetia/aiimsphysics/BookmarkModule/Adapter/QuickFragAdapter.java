/*
 * Lists the bookmarked questions of one chapter in a RecyclerView. Each row shows the chapter
 * name, the bracketed correct answer, and question and solution images fetched through
 * Utils.glideImageLoader. The fragment hands over the bookmark list, chapter name and an OnClick
 * callback. The list is read by position and never changed here. The delete icon on a row reports
 * that row's bookmark and position to the callback with the key "Delete".
 */
package com.qualetia.aiimsphysics.BookmarkModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.BookmarkModule.RoomDB.EntityBookMark;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.Utils;
import com.qualetia.aiimsphysics.databinding.AdapterQueAnsBinding;

import java.util.List;

public class QuickFragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Replaced by each onCreateViewHolder call, so it only refers to the newest inflated row.
     * onBindViewHolder works through the holder's binding, not this field.
     */
    AdapterQueAnsBinding binding;
    List<EntityBookMark> daoBookMarks;
    OnClick onClick;
    String chapName;

    public QuickFragAdapter(String chapName, List<EntityBookMark> chapters, Context context, OnClick onClick) {
        this.chapName = chapName;
        this.daoBookMarks = chapters;
        this.context = context;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_que_ans, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // Every bind sets visibility explicitly: the answer block is hidden, and the chapter name,
        // correct answer and solution views are shown.
        itemHolder.binding.llAns.setVisibility(View.GONE);
        itemHolder.binding.llChapName.setVisibility(View.VISIBLE);
        itemHolder.binding.llCorrectAns.setVisibility(View.VISIBLE);
        // Marking the chapter-name TextView selected lets marquee text scroll, if its layout asks
        // for marquee.
        itemHolder.binding.tvChapName.setSelected(true);
        itemHolder.binding.tvChapName.setText(chapName);
        // For example, a correct_ans of C displays as "[ C ]".
        itemHolder.binding.tvYAns.setText("[ " + daoBookMarks.get(position).correct_ans + " ]");
        itemHolder.binding.tvSolution.setVisibility(View.VISIBLE);
        itemHolder.binding.ivSolution.setVisibility(View.VISIBLE);

        Utils.glideImageLoader(context, daoBookMarks.get(position).url_que, itemHolder.binding.ivQuestion);
        Utils.glideImageLoader(context,  daoBookMarks.get(position).url_solution, itemHolder.binding.ivSolution);

        // The position captured here is the one from this bind. The callback gets the bookmark at
        // that index plus the key "Delete".
        itemHolder.binding.ivDelete.setOnClickListener(view -> onClick.onClick(daoBookMarks.get(position), position, "Delete"));
    }



    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final AdapterQueAnsBinding binding;

        ItemViewHolder(View itemView, AdapterQueAnsBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount() {
        return daoBookMarks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes a separate view type, so RecyclerView only recycles a holder back
        // into the same position.
        return position;
    }

    /**
     * key identifies the action; the only value sent by this adapter is "Delete".
     */
    public interface OnClick {
        void onClick(EntityBookMark item, int position, String key);
    }
}
