/*
 * Binds activity_pdfview_solution: a RelativeLayout root holding a toolbar container with an
 * included toolbar layout, plus a PDFView and an ad container found by id. mapBindings fills a
 * five-slot array. The private constructor hands the slots to the parent and registers the toolbar
 * as a child. mDirtyFlags, under the object's monitor, records pending work, and executeBindings
 * clears it and passes the pass on to the toolbar.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

public class ActivityPdfviewSolutionBindingImpl extends ActivityPdfviewSolutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 llToolbar, 2 the toolbar binding, 3 pdfView and 4 llAds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include lives inside llToolbar (slot 1), and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_pdfview_new"}, new int[]{2}, new int[]{R.layout.toolbar_pdfview_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.llAds, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPdfviewSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPdfviewSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched local field, the toolbar, which is localFieldId 0 below.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
                , (com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBinding) bindings[2]
                );
        this.llToolbar.setTag(null);
        // Unlike activity_pdfview, the root here is cast to RelativeLayout, so it must be one in
        // the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit tied to no child; the toolbar is invalidated separately next.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit answers true at once; otherwise the toolbar decides.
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBinding Toolbar, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; other ids mark nothing.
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
            // Clearing before the child runs keeps a change that arrives during the pass marked as
            // pending.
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
