/*
 * Single-choice list for test times, built like SpeedQueCntAdapter. Each bind sets the name and
 * the radio button from isSelected. The row and its radio button share one listener, which selects
 * only the tapped index across the shared list, redraws every row and then passes the row to
 * OnClick.
 */
package com.qualetia.aiimsphysics.SpeedTestModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.SpeedTestModule.Model.SpeedTestModel;
import com.qualetia.aiimsphysics.databinding.SpeedQueandtimeListBinding;

import java.util.ArrayList;

/**
 * One-choice list of test times; a tap selects that row alone.
 */
public class SpeedTimeCntAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   ArrayList<SpeedTestModel.Data> mData;
   OnClick onClick;
   /**
    * Holds only the most recently inflated binding; each holder keeps its own binding, and the
    * bind code uses that one.
    */
   SpeedQueandtimeListBinding binding;

   public SpeedTimeCntAdapter(Context context, ArrayList<SpeedTestModel.Data> mData, OnClick onClick) {
      this.context = context;
      this.mData = mData;
      this.onClick = onClick;
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.speed_queandtime_list,viewGroup,false);
      return new ItemViewHolder(binding.getRoot(),binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position){
      final ItemViewHolder holder = (ItemViewHolder)viewHolder;
      SpeedTestModel.Data data = mData.get(position);
      holder.binding.tvChapName.setText(data.name);
      // Set on every bind from the model, so after notifyDataSetChanged only the chosen row is
      // shown checked.
      holder.binding.rbSingle.setChecked(data.isSelected);

      View.OnClickListener listener = view -> {
         for (int i = 0; i < mData.size(); i++) {
            // Tapping row 0 of 3 sets index 0 true and indices 1 and 2 false, which clears any
            // earlier choice.
            mData.get(i).isSelected = (i == position);
         }
         // Rows are redrawn before the callback runs. The flag passed is always true, since data
         // is the row that was just selected.
         notifyDataSetChanged();
         onClick.onClick(data, position, data.name, data.isSelected);
      };
      holder.binding.llChapter.setOnClickListener(listener);
      // Clicking the radio button runs the same single-choice logic as clicking the row.
      holder.binding.rbSingle.setOnClickListener(listener);
   }

   @Override
   public int getItemCount() {return mData.size();}

   /**
    * Each position is its own view type, so a holder is only reused for its own row.
    */
   @Override
   public int getItemViewType(int position) { return position; }

   public interface OnClick{
      void onClick(SpeedTestModel.Data data, int position, String name, boolean flag);
   }

   public static class ItemViewHolder extends RecyclerView.ViewHolder {
      private final SpeedQueandtimeListBinding binding;
      ItemViewHolder(@NonNull View itemView, SpeedQueandtimeListBinding view) {
         super(itemView);
         binding = view;
      }
   }
}
