/*
 * Draws a strip of numbered question bubbles for a test, one per question up to qstCount. Each
 * bubble is tinted by whether its number appears in the correct or incorrect list, and the
 * question being attempted is highlighted on top of that. Tapping a bubble reports its zero-based
 * index to the OnClick listener with two empty strings.
 */
package com.qualetia.aiimsphysics.MockTestModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.databinding.TestQuestionCountBinding;

import java.util.ArrayList;

/**
 * Strip of question numbers coloured by result. correctQue and incorrectQue hold 1-based question
 * numbers.
 */
public class QuestionCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   Context context;
   int qstCount;
   /**
    * One-based number of the current question, matched against the zero-based adapter index.
    */
   int attemptingQst;
   OnClick onClick;
   /**
    * Holds only the binding from the latest onCreateViewHolder call; each row draws through the
    * binding stored in its own holder.
    */
   public TestQuestionCountBinding binding;
   ArrayList<Integer> correctQue;
   ArrayList<Integer> incorrectQue;

   public QuestionCountAdapter(ArrayList<Integer> correctQue,ArrayList<Integer> incorrectQue,
                               Context context, int qstCount, int attemptingQst, OnClick onClick) {
      this.context = context;
      this.qstCount = qstCount;
      this.attemptingQst = attemptingQst;
      this.onClick = onClick;
      this.correctQue = correctQue;
      this.incorrectQue = incorrectQue;
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.test_question_count,viewGroup,false);
      return new ItemViewHolder(binding.getRoot(),binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position1){
      final ItemViewHolder holder = (ItemViewHolder)viewHolder;
      int position = position1+1;

      holder.binding.tvCount.setText(""+position);

      // The incorrect check runs after the correct one, so a number present in both lists ends up
      // with the incorrect background. Rows in neither list keep the layout's background.
      if(correctQue.size()>0 || incorrectQue.size()>0){
         for (int i=0; i<qstCount;i++){
            for(int j=0; j<correctQue.size(); j++){
               if(position == correctQue.get(j)){
                  holder.binding.llData.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_circle_correct));
                  break;
               }
            }
            for(int k=0; k<incorrectQue.size(); k++){
               if(position == incorrectQue.get(k)){
                  holder.binding.llData.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_circle_incorrect));
                  break;
               }
            }
         }
      }

      // The current question overrides any result colour: with attemptingQst 3, index 2 (labelled
      // 3) gets the plain circle and white text.
      if(attemptingQst-1 == position1){
         holder.binding.llData.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_circular));
         holder.binding.tvCount.setTextColor(ContextCompat.getColor(context,R.color.white));
      }

      holder.itemView.setOnClickListener(view -> onClick.onClick(position1,"",""));
   }

   @Override
   public int getItemCount() { return qstCount; }

   /**
    * Without a view type per position, a recycled holder would keep the colours of an earlier row,
    * since binding never resets backgrounds or text colour.
    */
   @Override
   public int getItemViewType(int position) { return position; }

   public interface OnClick{
      void onClick(int position, String selection,String check);
   }

   public static class ItemViewHolder extends RecyclerView.ViewHolder {
      private final TestQuestionCountBinding binding;
      ItemViewHolder(@NonNull View itemView, TestQuestionCountBinding view) {
         super(itemView);
         binding = view;
      }
   }
}
