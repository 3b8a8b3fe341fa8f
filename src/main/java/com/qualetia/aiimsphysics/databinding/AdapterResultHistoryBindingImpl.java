/*
 * Fills AdapterResultHistoryBinding for a layout whose root is a CardView. A static table gives
 * the thirteen views with ids the slots 1 to 13, and mapBindings returns a 14-entry array with the
 * root at 0. The private constructor casts each slot into the matching superclass field. The
 * single dirty bit is set by invalidateAll and cleared by executeBindings, with nothing else to
 * update.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

/**
 * Binding for adapter_result_history. It has no expressions and no observed fields.
 */
public class AdapterResultHistoryBindingImpl extends AdapterResultHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the layout order, so tvTestNo, the first id, takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTestNo, 1);
        sViewsWithIds.put(R.id.tvChapName, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvTimeTaken, 5);
        sViewsWithIds.put(R.id.tvAttemptedQue, 6);
        sViewsWithIds.put(R.id.tvTotalQue, 7);
        sViewsWithIds.put(R.id.tvYourScore, 8);
        sViewsWithIds.put(R.id.tvCorrectScore, 9);
        sViewsWithIds.put(R.id.tvIncorrectScore, 10);
        sViewsWithIds.put(R.id.tvSkippedScore, 11);
        sViewsWithIds.put(R.id.tvSolution, 12);
        sViewsWithIds.put(R.id.tvReattempt, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterResultHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterResultHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. Slots are read in the superclass parameter order: ivDelete comes
        // from slot 3, tvAttemptedQue from slot 6, and tvYourScore, the last argument, from slot
        // 8.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the tag from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag and stands for a full invalidation.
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
        // Nothing is observed, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, since no view takes its values from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
