/*
 * Lists chapters in a RecyclerView, numbering each row from one and marking chapters whose files
 * are already stored. Binding looks up the chapter's question count through the Dao and then the
 * matching URL row through DaoURL. A non-empty solution URL shows the delete icon in place of the
 * download icon. Tapping a row reports the chapter name and zero-based index with the tag
 * "SelectQuestion". The delete icon asks for confirmation and, after a one-second delay, removes
 * that chapter's URL rows and rebinds the row.
 */
package com.qualetia.aiimsphysics.MockTestModule.Adapter;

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
import com.qualetia.aiimsphysics.databinding.CustTestchlistLayoutBinding;

import java.util.ArrayList;

public class ChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   ArrayList<String> mData;
   OnClick onClick;
   Dao dao;
   DaoURL daoURL;
   /**
    * Overwritten on every onCreateViewHolder call; each row draws through the binding kept in its
    * own holder, not through this field.
    */
   CustTestchlistLayoutBinding binding;
   public ChapterListAdapter(Context context, Dao dao,DaoURL daoURL, ArrayList<String> mData, OnClick onClick) {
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

      // Chapter numbers used for the database lookups and shown on screen are one-based, so list
      // index 0 is chapter 1.
      int position = position1+1;

      if(dao.view().size() > 0){
         Entity entity = dao.QuestionCount(String.valueOf(position));
         if(entity != null && entity.cnt != null){
            // cnt is held as a string and parsed here, so a non-numeric value makes parseInt throw
            // NumberFormatException.
            int cnt = Integer.parseInt(entity.cnt);
            // A chapter counts as stored only when the URL row for this chapter and question count
            // exists and its solution URL is not empty.
            if(daoURL.selectedEntityUrl(position,cnt)!=null && daoURL.selectedEntityUrl(position,cnt).url_solution!=null && !daoURL.selectedEntityUrl(position,cnt).url_solution.equalsIgnoreCase("")){
               holder.binding.ivDelete.setVisibility(View.VISIBLE);
               holder.binding.imgDownload.setVisibility(View.GONE);
               holder.binding.cardMain.setCardElevation(5);
            }else{
               holder.binding.ivDelete.setVisibility(View.GONE);
            }
         }
      }

      // Alternates the number badge tint: chapter 2 gets the even colour, chapter 3 the odd one.
      if((position%2)==0){
         holder.binding.rlChapNo.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.even));
      }else{
         holder.binding.rlChapNo.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.odd));
      }

      holder.binding.tvChapNo.setText(""+position);
      holder.binding.tvChapName.setText(mData.get(position1));

      holder.binding.llChapter.setOnClickListener(view -> onClick.onClick(mData.get(position1),position1,"SelectQuestion"));

      holder.binding.ivDelete.setOnClickListener(view -> {
         final int currentPos = position1;
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle("Delete File");
         builder.setMessage("Are you sure you want to delete downloaded file?")
                 .setCancelable(false)
                 .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    holder.binding.progressBar.setVisibility(View.VISIBLE);
                    holder.binding.ivDelete.setVisibility(View.GONE);
                    // A Handler built with no arguments uses the looper of the thread running this
                    // click, so the delete runs on that thread one second later while the progress
                    // bar is showing.
                    new Handler().postDelayed(() -> {
                       if(daoURL.selectedChapUrl(String.valueOf(position)).size() > 0){
                          daoURL.deleteByChapNo(String.valueOf(position));
                          // Rebinds the row so its icons reflect the removed URL rows.
                          notifyItemChanged(currentPos);
                       }
                       holder.binding.progressBar.setVisibility(View.GONE);
                       holder.binding.imgDownload.setVisibility(View.VISIBLE);
                       }, 1000);
                 })
                 .setNegativeButton("No", (dialog, which) -> {
                    //  Action for 'NO' Button
                    dialog.dismiss();
                 });
         // Create the alert dialog
         AlertDialog alertDialog = builder.create();
         alertDialog.show();
      });
   }

   @Override
   public int getItemCount() {return mData.size();}

   /**
    * Returning the position gives each row its own view type, so a holder is only ever rebound to
    * the row it was created for.
    */
   @Override
   public int getItemViewType(int position) { return position; }

   public interface OnClick{
      void onClick(String name,int position,String tag);
   }

   public static class ItemViewHolder extends RecyclerView.ViewHolder {
      private final CustTestchlistLayoutBinding binding;
      ItemViewHolder(@NonNull View itemView, CustTestchlistLayoutBinding view) {
         super(itemView);
         binding = view;
      }
   }
}
