/*
 * Wires R.layout.activity_speed_test into ActivitySpeedTestBinding and forwards rebinding work to
 * the included toolbar binding. mapBindings fills 23 slots: root at 0, the lay_toolbar include at
 * 1 and 21 id-mapped views at 2 to 22. The private constructor casts them into the superclass's
 * alphabetical parameter list. The toolbar is the one observed field and a child binding, so
 * invalidation, pending checks, lifecycle owner and execution are all passed on to it.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

/**
 * Since the layout has no variables, rebinding here is only flag bookkeeping plus forwarding to
 * the toolbar.
 */
public class ActivitySpeedTestBindingImpl extends ActivitySpeedTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 23 matches the mapBindings count: root, toolbar include and 21 ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include under slot 0 is found by the tag lay_toolbar and stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"lay_toolbar"}, new int[]{1}, new int[]{R.layout.lay_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTemplate, 2);
        // Slots follow layout order. Slots 3 to 8, 9 to 14 and 15 to 20 are three runs of
        // LinearLayout, TextView, two ImageViews, View and RecyclerView, matching the casts below.
        sViewsWithIds.put(R.id.llChapterCatagory, 3);
        sViewsWithIds.put(R.id.tvChapCnt, 4);
        sViewsWithIds.put(R.id.ivShowCh, 5);
        sViewsWithIds.put(R.id.ivHideCh, 6);
        sViewsWithIds.put(R.id.viewChap, 7);
        sViewsWithIds.put(R.id.rvChap, 8);
        sViewsWithIds.put(R.id.llQuestionCount, 9);
        sViewsWithIds.put(R.id.tvQuestionCnt, 10);
        sViewsWithIds.put(R.id.ivShowQc, 11);
        sViewsWithIds.put(R.id.ivHideQc, 12);
        sViewsWithIds.put(R.id.viewQue, 13);
        sViewsWithIds.put(R.id.rvQue, 14);
        sViewsWithIds.put(R.id.llTimeSelection, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.ivShowTm, 17);
        sViewsWithIds.put(R.id.ivHideTm, 18);
        sViewsWithIds.put(R.id.viewTime, 19);
        sViewsWithIds.put(R.id.rvTime, 20);
        sViewsWithIds.put(R.id.tvTakeTest, 21);
        sViewsWithIds.put(R.id.llAds, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpeedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must stay one more than the highest slot, 22 for llAds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivitySpeedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the toolbar. Slots are cast in the superclass's
        // alphabetical order, so bindings[6] (ivHideCh) comes first and bindings[22] (llAds) comes
        // seventh.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (com.google.android.ads.nativetemplates.TemplateViewMain) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.qualetia.aiimsphysics.databinding.LayToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[19]
                );
        // Slot 0 is the root LinearLayout, whose tag is reset to null after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's parent so toolbar rebind requests are routed here.
        setContainedBinding(this.toolbar);
        // Records this binding on root so later lookups from that view return this instance.
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags, which is applied once super()
        // returns, and replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; assigning it drops any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so the next pass rebinds it fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar reserved by the 1 passed to super; other ids are
                // not handled.
                return onChangeToolbar((com.qualetia.aiimsphysics.databinding.LayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetia.aiimsphysics.databinding.LayToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1. Any other id returns false and leaves the flags
        // unchanged.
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
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
