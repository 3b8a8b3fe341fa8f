/*
 * Binds the home screen layout: a DrawerLayout root with two child containers, each holding an
 * included layout, one a toolbar binding and one a drawer binding. mapBindings uses the static
 * tables to place every view in a seven-slot array. The private constructor hands those slots to
 * the parent class and registers both included bindings as children. mDirtyFlags, guarded by this
 * object's monitor, records pending work. invalidateAll and child changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and passes the binding pass on to
 * each child, which is all the binding work this layout does.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetia.aiimsphysics.R;

public class ActivityMainHomeBindingImpl extends ActivityMainHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the toolbar container, 2 the NavigationView, 3 and 4 the
        // included bindings, and 5 and 6 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 1, the include named toolbar_home becomes a nested binding
        // stored in slot 3. The next entry does the same for drawer_layout inside slot 2, storing
        // it in slot 4.
        sIncludes.setIncludes(1, new String[]{"toolbar_home"}, new int[]{3}, new int[]{R.layout.toolbar_home});
        sIncludes.setIncludes(2, new String[]{"drawer_layout"}, new int[]{4}, new int[]{R.layout.drawer_layout});
        // Each entry pairs a resource id with a slot, for example R.id.rvHomeMenu with slot 5,
        // which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvHomeMenu, 5);
        sViewsWithIds.put(R.id.llAds, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields that onFieldChange watches: id 0 for the drawer
        // binding and id 1 for the toolbar binding.
        super(bindingComponent, root, 2
                , (com.qualetia.aiimsphysics.databinding.DrawerLayoutBinding) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.qualetia.aiimsphysics.databinding.ToolbarHomeBinding) bindings[3]
                
        );
        // Registers the included drawer binding as a child of this one, so its state is tied to
        // this binding.
        setContainedBinding(this.drawer);
        // Clears the tags that mapBindings used to find these views once they have been mapped.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navView.setTag(null);
        setContainedBinding(this.toolbarMain);
        // Tags the root with this binding so a later lookup on the root view finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that the flag mapping ties to no child, so it marks the whole binding
            // as pending. The two children are invalidated separately just below.
            mDirtyFlags = 0x4L;
        }
        toolbarMain.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. Any set bit, for example 0x2 after a toolbar
        // change, reports pending without asking the children.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings, so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((com.qualetia.aiimsphysics.databinding.DrawerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.qualetia.aiimsphysics.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(com.qualetia.aiimsphysics.databinding.DrawerLayoutBinding Drawer, int fieldId) {
        // Only fieldId 0, the id for a change of the whole object, sets the drawer bit. Any other
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.qualetia.aiimsphysics.databinding.ToolbarHomeBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
        executeBindingsOn(drawer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawer
        flag 1 (0x2L): toolbarMain
        flag 2 (0x4L): null
    flag mapping end*/
}
