/*
 * Binds activity_mcqs_solution: a LinearLayout root with one included toolbar layout and ten views
 * found by id. mapBindings fills a twelve-slot array from the static tables. The private
 * constructor hands the slots to the parent and registers the toolbar as a child binding.
 * mDirtyFlags, guarded by the object's monitor, records pending work: invalidateAll and a toolbar
 * change set bits, hasPendingBindings reads them, and executeBindings clears them and passes the
 * pass on to the toolbar, the only binding work this layout does.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

public class ActivityMcqsSolutionBindingImpl extends ActivityMcqsSolutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the included toolbar, and 2 through 11 the views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include named lay_toolbar sits directly in the root (slot 0), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"lay_toolbar"}, new int[]{1}, new int[]{R.layout.lay_toolbar});
        // Each entry pairs a resource id with a slot, for example R.id.viewPager with slot 10,
        // which the constructor casts to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAttemtingQ, 2);
        sViewsWithIds.put(R.id.tvTotalQ, 3);
        sViewsWithIds.put(R.id.ivPause, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvChapName, 6);
        sViewsWithIds.put(R.id.ivBookMark, 7);
        sViewsWithIds.put(R.id.ivSelectedBookMark, 8);
        sViewsWithIds.put(R.id.rvQueCount, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.llAds, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMcqsSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMcqsSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched local field: the toolbar binding, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.qualetia.aiimsphysics.databinding.LayToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
                );
        // The root is kept privately; it is not one of the public fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so toolbar changes reach onFieldChange here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, which the mapping ties to no child, so it marks the whole binding.
            // The toolbar is invalidated separately next.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit here, such as 0x1 after a toolbar change, answers true without asking the
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is known; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetia.aiimsphysics.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetia.aiimsphysics.databinding.LayToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during the pass
            // sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
