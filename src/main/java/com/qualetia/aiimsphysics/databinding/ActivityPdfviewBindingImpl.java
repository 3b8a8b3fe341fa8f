/*
 * Binds activity_pdfview: a LinearLayout root holding a toolbar container with an included toolbar
 * layout, plus four views found by id. mapBindings fills a seven-slot array from the static
 * tables. The private constructor hands the slots to the parent and registers the toolbar as a
 * child. mDirtyFlags, under the object's monitor, tracks pending work, and executeBindings clears
 * it and runs only the toolbar's pending bindings.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

public class ActivityPdfviewBindingImpl extends ActivityPdfviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 llToolbar, 2 the toolbar binding, and 3 to 6 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside llToolbar (slot 1), not directly in the root, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_pdfview_new"}, new int[]{2}, new int[]{R.layout.toolbar_pdfview_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.pdfView is placed in slot 4, which the constructor casts to PDFView.
        sViewsWithIds.put(R.id.rrMain, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.cardHint, 5);
        sViewsWithIds.put(R.id.llAds, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPdfviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched local field, the toolbar, which is localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBinding) bindings[2]
                );
        // llToolbar and the root were found through binding tags, which are cleared here once they
        // have been mapped.
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange here.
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
        // Ids other than 0 are not watched and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBinding Toolbar, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1.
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
