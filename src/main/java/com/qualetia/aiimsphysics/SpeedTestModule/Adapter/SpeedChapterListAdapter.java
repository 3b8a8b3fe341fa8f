/*
 * Binds one card per chapter: a 1-based chapter number, a tint that alternates between odd and
 * even, the name and the selection colour. It asks the Dao and DaoURL whether a solution for that
 * chapter is stored, and if so shows the delete icon. Tapping a card toggles the row's isSelected
 * and reports it through OnClick. The delete icon asks for confirmation, then a second later
 * removes the chapter's stored URL rows and rebinds that row.
 */
package com.qualetia.aiimsphysics.SpeedTestModule.Adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Dao;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.Entity;
import com.qualetia.aiimsphysics.MockTestModule.RoomDB.RoomDB_URLS.DaoURL;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.SpeedTestModule.Model.SpeedTestModel;
import com.qualetia.aiimsphysics.databinding.CustTestchlistLayoutBinding;

import java.util.ArrayList;

/**
 * Many-choice chapter list. Downloaded state is shown as in ChapterListAdapter; a tap flips
 * isSelected and the card colour follows it after the callback, which may undo the flip.
 */
public class SpeedChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   ArrayList<SpeedTestModel.Data> mData;
   OnClick onClick;
   Dao dao;
   DaoURL daoURL;
   /**
    * Holds only the most recently inflated binding; each holder keeps its own binding, and the
    * bind code uses that one.
    */
   CustTestchlistLayoutBinding binding;
   public SpeedChapterListAdapter(Context context, Dao dao, DaoURL daoURL, ArrayList<SpeedTestModel.Data> mData, OnClick onClick) {
      this.dao = dao;
      this.daoURL = daoURL;
      this.context = context;
      this.mData = mData;
      this.onClick = onClick;
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.cust_testchlist_layout,viewGroup,false);
      return new ItemViewHolder(binding.getRoot(),binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position1){
      final ItemViewHolder holder = (ItemViewHolder)viewHolder;
      final SpeedTestModel.Data data = mData.get(position1);
      // The chapter number used as the key in both Dao and DaoURL; row 0 is chapter "1".
      int position = position1+1;

      // QuestionCount is queried only when the view() table has rows. cnt is parsed as an int, so
      // a non-numeric value throws NumberFormatException.
      if(dao.view().size() > 0){
         Entity entity = dao.QuestionCount(String.valueOf(position));
         if(entity != null && entity.cnt != null){
            int cnt = Integer.parseInt(entity.cnt);
            // The delete icon is shown only when the URL row for this chapter and count has a
            // non-empty url_solution. Otherwise the delete icon is hidden and the download icon's
            // visibility is left as it was.
            if(daoURL.selectedEntityUrl(position,cnt)!=null && daoURL.selectedEntityUrl(position,cnt).url_solution!=null && !daoURL.selectedEntityUrl(position,cnt).url_solution.equalsIgnoreCase("")){
               holder.binding.ivDelete.setVisibility(View.VISIBLE);
               holder.binding.imgDownload.setVisibility(View.GONE);
               holder.binding.cardMain.setCardElevation(5);
            }else{
               holder.binding.ivDelete.setVisibility(View.GONE);
            }
         }
      }

      // Chapter 2 (row 1) gets the even tint and chapter 1 (row 0) gets the odd tint.
      if((position%2)==0){
         holder.binding.rlChapNo.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.even));
      }else{
         holder.binding.rlChapNo.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.odd));
      }

      holder.binding.tvChapNo.setText(""+position);
      holder.binding.tvChapName.setText(data.name);
      showSelection(holder, data);

      // The callback gets the 0-based index and the state after the tap as flag.
      holder.binding.llChapter.setOnClickListener(view -> {
         data.isSelected = !data.isSelected;
         onClick.onClick(data, position1, data.name, data.isSelected, holder, holder.binding);
         showSelection(holder, data);
      });

      holder.binding.ivDelete.setOnClickListener(view -> {
         // Keeps the adapter position this card was bound at, so notifyItemChanged rebinds this
         // same row.
         final int currentPos = position1;
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle("Delete File");
         builder.setMessage("Are you sure you want to delete downloaded file?")
                 .setCancelable(false)
                 .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    holder.binding.progressBar.setVisibility(View.VISIBLE);
                    holder.binding.ivDelete.setVisibility(View.GONE);
                    // The deletion runs one second later on this thread's Handler, with the
                    // progress bar showing until then.
                    new Handler().postDelayed(() -> {
                       // Rows are deleted only if the chapter has stored URL rows, and
                       // notifyItemChanged then works out the icons again. The progress bar is
                       // hidden and the download icon shown in either case.
                       if(daoURL.selectedChapUrl(String.valueOf(position)).size() > 0){
                          daoURL.deleteByChapNo(String.valueOf(position));
                          notifyItemChanged(currentPos);
                       }
                       holder.binding.progressBar.setVisibility(View.GONE);
                       holder.binding.imgDownload.setVisibility(View.VISIBLE);
                       }, 1000);
                 })
                 .setNegativeButton("No", (dialog, which) -> dialog.dismiss());
         AlertDialog alertDialog = builder.create();
         alertDialog.show();
      });
   }

   private void showSelection(ItemViewHolder holder, SpeedTestModel.Data data) {
      holder.binding.cardMain.setCardBackgroundColor(ContextCompat.getColor(context, data.isSelected ? R.color.background0 : R.color.white));
   }

   @Override
   public int getItemCount() {return mData.size();}

   /**
    * Each position is its own view type, so RecyclerView only reuses a holder for the row it was
    * first made for.
    */
   @Override
   public int getItemViewType(int position) { return position; }

   public interface OnClick{
      void onClick(SpeedTestModel.Data data, int position, String name, boolean flag, ItemViewHolder mViewHolder, CustTestchlistLayoutBinding adapterBinding);
   }

   /**
    * Wraps the row's binding so the bind code reaches its views directly.
    */
   public static class ItemViewHolder extends RecyclerView.ViewHolder {
      private final CustTestchlistLayoutBinding binding;
      ItemViewHolder(@NonNull View itemView, CustTestchlistLayoutBinding view) {
         super(itemView);
         binding = view;
      }
   }
}
