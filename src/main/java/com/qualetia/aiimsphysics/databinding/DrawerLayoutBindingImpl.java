/*
 * Finds the five drawer rows once, in the constructor, using mapBindings with a six-slot array:
 * root plus five ids. It passes them to DrawerLayoutBinding and keeps the root LinearLayout
 * privately. The constructor ends with invalidateAll, which leaves bit 0 of mDirtyFlags set and
 * requests a rebind. A later executeBindings clears the flags without touching any view.
 * hasPendingBindings reads the flags under the same lock on this.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

/**
 * Binding for the home drawer; no variables.
 */
public class DrawerLayoutBindingImpl extends DrawerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow these put calls, with slot 0 left for the root LinearLayout.
        sViewsWithIds.put(R.id.llStore, 1);
        sViewsWithIds.put(R.id.llShare, 2);
        sViewsWithIds.put(R.id.llRate, 3);
        sViewsWithIds.put(R.id.llFeedBack, 4);
        sViewsWithIds.put(R.id.llprivacy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five ids here plus one slot for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in superclass order, so the slots come out of sequence: 4
        // llFeedBack, 3 llRate, 2 llShare, 1 llStore, 5 llprivacy.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because it may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with bit 0 alone, which is the one flag listed in
            // the mapping below.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so a concurrent invalidateAll or executeBindings cannot
            // interleave with this read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the entire work of a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing it.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
