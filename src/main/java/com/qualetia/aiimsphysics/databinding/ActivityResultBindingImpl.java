/*
 * Connects the views of R.layout.activity_result to the fields declared in ActivityResultBinding
 * and keeps the binding's dirty-state bookkeeping. The static block maps 25 view ids to slots 1 to
 * 25. The public constructor has mapBindings fill a 26-slot array from the root view, and the
 * private constructor casts each slot into the superclass argument list. Because nothing is
 * observed and no variables exist, invalidateAll only raises one flag, executeBindings only clears
 * it, and onFieldChange and setVariable change no state.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

/**
 * Binding for activity_result. It has no expressions and no observed fields.
 */
public class ActivityResultBindingImpl extends ActivityResultBinding {

    /**
     * Left null because the layout has no include entries, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and slot 0 is kept for
        // the root. For example, the view with R.id.pbTotalScore ends up in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivInfo, 2);
        sViewsWithIds.put(R.id.tvScore, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.pbTotalScore, 5);
        sViewsWithIds.put(R.id.pieChartResult, 6);
        sViewsWithIds.put(R.id.viewCorrect, 7);
        sViewsWithIds.put(R.id.tvCorrect, 8);
        sViewsWithIds.put(R.id.viewInCorrect, 9);
        sViewsWithIds.put(R.id.tvInCorrect, 10);
        sViewsWithIds.put(R.id.viewSkipped, 11);
        sViewsWithIds.put(R.id.tvSkipped, 12);
        sViewsWithIds.put(R.id.tvTotalScore, 13);
        sViewsWithIds.put(R.id.totalScore, 14);
        sViewsWithIds.put(R.id.tvCorrectScore, 15);
        sViewsWithIds.put(R.id.pbCorrect, 16);
        sViewsWithIds.put(R.id.tvIncorrectScore, 17);
        sViewsWithIds.put(R.id.pbIncorrect, 18);
        sViewsWithIds.put(R.id.tvSkippedScore, 19);
        sViewsWithIds.put(R.id.pbSkipped, 20);
        sViewsWithIds.put(R.id.tvNoData, 21);
        sViewsWithIds.put(R.id.rvQuestions, 22);
        sViewsWithIds.put(R.id.tvSolution, 23);
        sViewsWithIds.put(R.id.tvReattempt, 24);
        sViewsWithIds.put(R.id.llAds, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is slot 0 plus the 25 mapped ids. It must exceed the largest index in
        // sViewsWithIds, here 25 for llAds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange handling
        // none. Arguments follow the superclass parameter order, not slot order, so bindings[25]
        // is passed third.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.ProgressBar) bindings[5]
                , (org.eazegraph.lib.charts.PieChart) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                );
        // Slot 0 is the layout root. Its tag is reset to null once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so later lookups from that view return this instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which is applied once super() returns. The
        // all-ones start value is therefore replaced by 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to mark dirty and the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to any view. Clearing the flags is what makes
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
