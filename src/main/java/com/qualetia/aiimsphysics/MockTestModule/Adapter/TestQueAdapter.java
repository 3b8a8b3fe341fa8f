/*
 * Supplies ViewPager pages for a practice test: each page shows a question image, four option
 * views A to D and a hidden solution. Answer state is written back into the shared TestModel.Data
 * list. When the pager destroys a page and later rebuilds it, instantiateItem restores the chosen
 * option's colour and the reveal control from that state. Choosing an option locks all four
 * options, compares the letter with correctAns and reports the outcome to the OnClick listener as
 * "true" or "false".
 */
package com.qualetia.aiimsphysics.MockTestModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.Utils;

import java.util.ArrayList;

public class TestQueAdapter extends PagerAdapter {
    /**
     * The caller passes this list in, and the option handlers change selectedAns, selected and
     * isAnsTrue on its items in place.
     */
    public ArrayList<TestModel.Data> mData;
    OnClick onClick;
    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * The layout inflater is fetched once from the given Context and reused for every page.
     */
    public TestQueAdapter(ArrayList<TestModel.Data> list, Context context, OnClick onClick) {
        this.context = context;
        this.mData = list;
        this.onClick = onClick;
        layoutInflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every page inflates a fresh view and attaches it at once; destroyItem detaches it again.
        View view = layoutInflater.inflate(R.layout.adapter_que_ans,container,false);
        container.addView(view);

        ImageView ivQuestion = view.findViewById(R.id.ivQuestion);
        ImageView ivSolution = view.findViewById(R.id.ivSolution);
        TextView tvSolution = view.findViewById(R.id.tvSolution);
        // The click lambdas below capture these views and position, so each handler always acts on
        // this page's views and item.
        final TextView tvA = view.findViewById(R.id.tvA);
        final TextView tvB = view.findViewById(R.id.tvB);
        final TextView tvC = view.findViewById(R.id.tvC);
        final TextView tvD = view.findViewById(R.id.tvD);
        TextView viewSolution = view.findViewById(R.id.viewSolution);

        // Both images load straight away; only their visibility waits for the reveal tap.
        Utils.glideImageLoader1(context,mData.get(position).urlQ,ivQuestion);
        Utils.glideImageLoader1(context,mData.get(position).urlS,ivSolution);

        // The solution starts hidden on every rebuild, even for answered questions, so it must be
        // revealed again.
        tvSolution.setVisibility(View.GONE);
        ivSolution.setVisibility(View.GONE);

        // Restores an answered page: the reveal control returns, the options stay locked, and only
        // the chosen option is coloured by the stored isAnsTrue. For example, selectedAns "B" with
        // isAnsTrue false paints B with the false background and text colour.
        if(mData.get(position).selected){
            viewSolution.setVisibility(View.VISIBLE);
            viewSolution.setOnClickListener(view16 -> {
                tvSolution.setVisibility(View.VISIBLE);
                ivSolution.setVisibility(View.VISIBLE);
                viewSolution.setVisibility(View.GONE);
            });
            // Locking here matters because the handlers set below would otherwise accept a second
            // answer and grade again.
            tvA.setEnabled(false);
            tvB.setEnabled(false);
            tvC.setEnabled(false);
            tvD.setEnabled(false);
            // The option handlers below only store A, B, C or D; a value outside these matches no
            // case and colours nothing.
            switch (mData.get(position).selectedAns){
                case "A":
                    if(mData.get(position).isAnsTrue){
                        tvA.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                        tvA.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
                    }
                    else{
                        tvA.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_false));
                        tvA.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
                    }
                    break;
                case "B":
                    if(mData.get(position).isAnsTrue){
                        tvB.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                        tvB.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
                    }
                    else {
                        tvB.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_ans_false));
                        tvB.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
                    }
                    break;
                case "C":
                    if(mData.get(position).isAnsTrue){
                        tvC.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                        tvC.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
                    }
                    else {
                        tvC.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_ans_false));
                        tvC.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
                    }
                    break;
                case "D":
                    if(mData.get(position).isAnsTrue){
                        tvD.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                        tvD.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
                    }
                    else {
                        tvD.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_test_ans_false));
                        tvD.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
                    }
                    break;
            }
        }
        // Each option handler follows the same order: store the letter and mark the question
        // answered, disable all four options, show the reveal control, then grade. Disabled views
        // do not fire their click listeners on touch, so a locked page keeps its first answer.
        tvA.setOnClickListener(view12 -> {
            mData.get(position).selectedAns = "A";
            mData.get(position).selected = true;
            tvA.setEnabled(false);
            tvB.setEnabled(false);
            tvC.setEnabled(false);
            tvD.setEnabled(false);
            viewSolution.setVisibility(View.VISIBLE);
            viewSolution.setOnClickListener(view1 -> {
                tvSolution.setVisibility(View.VISIBLE);
                ivSolution.setVisibility(View.VISIBLE);
                viewSolution.setVisibility(View.GONE);
            });
            // Grading is an exact, case-sensitive equals against correctAns: with correctAns "A",
            // a tap on A sets isAnsTrue true and reports "true", and a null correctAns always
            // grades as false.
            if(mData.get(position).selectedAns.equals(mData.get(position).correctAns)){
                mData.get(position).isAnsTrue = true;
                // The listener is called after isAnsTrue is set but before the colours change, so
                // it already sees the graded item.
                onClick.onClick(position,"true");
                tvA.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                tvA.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
            }
            else{
                mData.get(position).isAnsTrue = false;
                onClick.onClick(position,"false");
                tvA.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_false));
                tvA.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
            }
        });

        // B mirrors A: the listener gets one call carrying the graded result.
        tvB.setOnClickListener(view13 -> {
            mData.get(position).selectedAns = "B";
            mData.get(position).selected = true;
            tvA.setEnabled(false);
            tvB.setEnabled(false);
            tvC.setEnabled(false);
            tvD.setEnabled(false);
            viewSolution.setVisibility(View.VISIBLE);
            viewSolution.setOnClickListener(view1 -> {
                tvSolution.setVisibility(View.VISIBLE);
                ivSolution.setVisibility(View.VISIBLE);
                viewSolution.setVisibility(View.GONE);
            });
            if(mData.get(position).selectedAns.equals(mData.get(position).correctAns)){
                mData.get(position).isAnsTrue = true;
                onClick.onClick(position,"true");
                tvB.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                tvB.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
            }
            else{
                mData.get(position).isAnsTrue = false;
                onClick.onClick(position,"false");
                tvB.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_false));
                tvB.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
            }
        });

        tvC.setOnClickListener(view14 -> {
            // Unlike A and B, the C handler first reports the letter itself, so the listener
            // receives two calls for this tap: "C", then "true" or "false".
            onClick.onClick(position,"C");
            mData.get(position).selectedAns = "C";
            mData.get(position).selected = true;
            tvA.setEnabled(false);
            tvB.setEnabled(false);
            tvC.setEnabled(false);
            tvD.setEnabled(false);
            viewSolution.setVisibility(View.VISIBLE);
            viewSolution.setOnClickListener(view1 -> {
                tvSolution.setVisibility(View.VISIBLE);
                ivSolution.setVisibility(View.VISIBLE);
                viewSolution.setVisibility(View.GONE);
            });
            if(mData.get(position).selectedAns.equals(mData.get(position).correctAns)){
                mData.get(position).isAnsTrue = true;
                onClick.onClick(position,"true");
                tvC.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                tvC.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
            }
            else{
                mData.get(position).isAnsTrue = false;
                onClick.onClick(position,"false");
                tvC.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_false));
                tvC.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
            }
        });
        tvD.setOnClickListener(view15 -> {
            // As with C, the listener gets "D" first, then the graded result.
            onClick.onClick(position,"D");
            mData.get(position).selectedAns = "D";
            mData.get(position).selected = true;
            tvA.setEnabled(false);
            tvB.setEnabled(false);
            tvC.setEnabled(false);
            tvD.setEnabled(false);
            viewSolution.setVisibility(View.VISIBLE);
            // Setting the reveal listener here makes it work on a page that was first shown
            // unanswered, where no reveal listener had been set.
            viewSolution.setOnClickListener(view1 -> {
                tvSolution.setVisibility(View.VISIBLE);
                ivSolution.setVisibility(View.VISIBLE);
                viewSolution.setVisibility(View.GONE);
            });
            if(mData.get(position).selectedAns.equals(mData.get(position).correctAns)){
                mData.get(position).isAnsTrue = true;
                onClick.onClick(position,"true");
                tvD.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_true));
                tvD.setTextColor(ContextCompat.getColorStateList(context, R.color.truetv));
            }
            else{
                mData.get(position).isAnsTrue = false;
                onClick.onClick(position,"false");
                tvD.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_test_ans_false));
                tvD.setTextColor(ContextCompat.getColorStateList(context, R.color.falsetv));
            }
        });

        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the answer state stays in mData for the next instantiateItem.
        container.removeView((View)object);
    }

    public interface OnClick{
        /**
         * position is the zero-based page index; selection is "true" or "false", or for C and D
         * also the chosen letter.
         */
        void onClick(int position,String selection);
    }
}
