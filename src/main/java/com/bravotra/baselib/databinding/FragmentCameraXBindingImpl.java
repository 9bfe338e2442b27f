/*
 * Binds the fragment_camera_x layout by mapping the root FrameLayout and two views with ids into a
 * 3-slot array, then passing camera_preview and holder to FragmentCameraXBinding. With no
 * variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear the dirty flags.
 */
package com.bravotra.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotra.baselib.R;

public class FragmentCameraXBindingImpl extends FragmentCameraXBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is camera_preview and slot 2 is holder, matching the casts below. Slot 0 is the
        // root, hence the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.holder, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentCameraXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCameraXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PreviewView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the "layout/fragment_camera_x_0" marker the mapper matched, before setRootTag
        // registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
