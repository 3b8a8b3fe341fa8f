/*
 * Supplies ViewPager pages for reviewing a question image with its solution image, with no answer
 * options. Each page inflates the shared adapter_que_ans layout, hides the answer row and shows
 * the viewQ_S view and a reveal control. Tapping that control shows the solution text and image
 * and then hides itself. The page view itself serves as the pager key, so instantiateItem,
 * isViewFromObject and destroyItem must agree on that.
 */
package com.qualetia.aiimsphysics.MCQsModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.qualetia.aiimsphysics.MockTestModule.Model.TestModel;
import com.qualetia.aiimsphysics.R;
import com.qualetia.aiimsphysics.Util.Utils;

import java.util.ArrayList;

public class MCQsSolutionAdapter extends PagerAdapter {
    public ArrayList<TestModel.Data> mData;
    OnClick onClick;
    private final Context context;
    private final LayoutInflater layoutInflater;
    public MCQsSolutionAdapter(ArrayList<TestModel.Data> list, Context context, OnClick onClick) {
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
        // instantiateItem returns the inflated page as its key, so a plain identity comparison
        // finds the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.adapter_que_ans,container,false);
        // Under the PagerAdapter contract the adapter adds the page to the container itself;
        // destroyItem removes it again.
        container.addView(view);

        ImageView ivQuestion = view.findViewById(R.id.ivQuestion);
        ImageView ivSolution = view.findViewById(R.id.ivSolution);
        TextView tvSolution = view.findViewById(R.id.tvSolution);
        LinearLayout llAns = view.findViewById(R.id.llAns);
        View viewQS = view.findViewById(R.id.viewQ_S);
        TextView viewSolution = view.findViewById(R.id.viewSolution);

        viewSolution.setVisibility(View.VISIBLE);
        // The solution text and image keep the visibility the layout gives them until this tap,
        // which is the only code here that shows them.
        viewSolution.setOnClickListener(view16 -> {
            tvSolution.setVisibility(View.VISIBLE);
            ivSolution.setVisibility(View.VISIBLE);
            viewSolution.setVisibility(View.GONE);
        });
        viewQS.setVisibility(View.VISIBLE);
        llAns.setVisibility(View.GONE);

        Utils.glideImageLoader(context, mData.get(position).urlQ,ivQuestion);
        Utils.glideImageLoader(context, mData.get(position).urlS,ivSolution);

        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public interface OnClick{
        void onClick(int position,String selection);
    }
}
