/*
 * Fills AdapterQueAnsBinding for a layout whose root is a NestedScrollView and which has no
 * variables, expressions or includes. A static id table gives each of the twenty views with an id
 * a slot from 1 to 20. mapBindings returns the 21-entry array, and the private constructor casts
 * each slot into the superclass field for that view. The only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

public class AdapterQueAnsBindingImpl extends AdapterQueAnsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llChapName, 1);
        sViewsWithIds.put(R.id.tvChapName, 2);
        sViewsWithIds.put(R.id.ivBookMark, 3);
        sViewsWithIds.put(R.id.ivSelectedBookMark, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.ivQuestion, 7);
        sViewsWithIds.put(R.id.llAns, 8);
        sViewsWithIds.put(R.id.tvA, 9);
        sViewsWithIds.put(R.id.tvB, 10);
        sViewsWithIds.put(R.id.tvC, 11);
        sViewsWithIds.put(R.id.tvD, 12);
        sViewsWithIds.put(R.id.llCorrectAns, 13);
        sViewsWithIds.put(R.id.tvYourAns, 14);
        sViewsWithIds.put(R.id.tvYAns, 15);
        sViewsWithIds.put(R.id.viewSolution, 16);
        // The layout id viewQ_S lands in slot 17, which becomes the viewQS field.
        sViewsWithIds.put(R.id.viewQ_S, 17);
        sViewsWithIds.put(R.id.tvSolution, 18);
        sViewsWithIds.put(R.id.ivSolution, 19);
        sViewsWithIds.put(R.id.llReport, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AdapterQueAnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AdapterQueAnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Arguments follow the superclass parameter
        // order, so slots are read out of order: for example, ivSolution, the fifth argument,
        // comes from slot 19.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[16]
                );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No field is observed, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and stores nothing, since the binding holds no variables.
     */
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
