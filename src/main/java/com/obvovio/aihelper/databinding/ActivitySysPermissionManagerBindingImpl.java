package com.obvovio.aihelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvovio.aihelper.R;

public class ActivitySysPermissionManagerBindingImpl extends ActivitySysPermissionManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root LinearLayout. The storage row (slot 1) and the record status text
        // (slot 5) come from binding_N tags; the other views are found by id, so 11 slots are
        // mapped.
        viewIdMap.put(R.id.top, 2);
        viewIdMap.put(R.id.tv_storage_permission, 3);
        viewIdMap.put(R.id.record_per_layout, 4);
        viewIdMap.put(R.id.camera_per_layout, 6);
        viewIdMap.put(R.id.tv_camera_permission, 7);
        viewIdMap.put(R.id.save_per_layout, 8);
        viewIdMap.put(R.id.storage_permission_all, 9);
        viewIdMap.put(R.id.tv_sys_per, 10);
    }

    public ActivitySysPermissionManagerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private ActivitySysPermissionManagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The included top bar is bound only when found, so top can be null.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[6], (TextView) objArr[7], (LinearLayout) objArr[4], (TextView) objArr[5], (LinearLayout) objArr[8], (LinearLayout) objArr[1], (TextView) objArr[3], (TextView) objArr[10], objArr[2] != null ? LayoutTopWhiteBinding.bind((View) objArr[2]) : null, (LinearLayout) objArr[9]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.storagePermissionLayout.setTag(null);
        this.tvRecordPermission.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There are no expressions here, so this only clears the dirty state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
