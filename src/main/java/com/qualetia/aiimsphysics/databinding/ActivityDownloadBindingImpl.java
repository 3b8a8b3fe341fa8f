/*
 * Concrete binding for the download layout. mapBindings fills six slots from the static tables.
 * The private constructor casts each slot into the matching inherited field, makes the toolbar a
 * contained binding and calls invalidateAll to queue the first rebind. mDirtyFlags holds pending
 * work: 0x1 when the toolbar object changes and 0x2 after invalidateAll. The layout has no
 * expressions, so executeBindings only clears the flags and runs the toolbar's bindings.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

/**
 * Binding for the download screen. Its one observed field is the included toolbar.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the toolbar include at 1, and the four views with ids at 2 to
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_general"}, new int[]{1}, new int[]{R.layout.toolbar_general});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set here decide the casts below; for example, txtDownloading at 2 is
        // bindings[2], the last constructor argument.
        sViewsWithIds.put(R.id.txtDownloading, 2);
        sViewsWithIds.put(R.id.txtDownloadPercent, 3);
        sViewsWithIds.put(R.id.cardDownload, 4);
        sViewsWithIds.put(R.id.txtCardDownload, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: cardDownload comes from slot 4,
        // then the toolbar from 1, then the TextViews from 5, 3 and 2.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.qualetia.aiimsphysics.databinding.ToolbarGeneralBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Placed after setContainedBinding, since invalidateAll also invalidates the toolbar
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while either this binding's flags or the toolbar's are set.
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
                return onChangeToolbar((com.qualetia.aiimsphysics.databinding.ToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetia.aiimsphysics.databinding.ToolbarGeneralBinding Toolbar, int fieldId) {
        // fieldId 0 is a change of the whole toolbar object; bit 0x1 is set and true is returned
        // so that a rebind is scheduled.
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
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
