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

public class DoalogPermissionDescribeBindingImpl extends DoalogPermissionDescribeBinding {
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
        // All seven views are found by id into slots 1 to 7. Slot 0 is the root LinearLayout, so
        // 8 slots are mapped.
        viewIdMap.put(R.id.tv_permission_title, 1);
        viewIdMap.put(R.id.save_per_layout, 2);
        viewIdMap.put(R.id.tv_storage_permission_hint, 3);
        viewIdMap.put(R.id.camera_per_layout, 4);
        viewIdMap.put(R.id.record_per_layout, 5);
        viewIdMap.put(R.id.btn_left, 6);
        viewIdMap.put(R.id.btn_right, 7);
    }

    public DoalogPermissionDescribeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private DoalogPermissionDescribeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[6], (TextView) objArr[7], (LinearLayout) objArr[4], (LinearLayout) objArr[5], (LinearLayout) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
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
