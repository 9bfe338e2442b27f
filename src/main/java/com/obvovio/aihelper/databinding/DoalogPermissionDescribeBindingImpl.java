/*
 * Binds the permission-describe dialog, which has no expressions. mapBindings fills 8 slots by
 * view id, and the constructor passes seven of them to the superclass and keeps the root.
 * dirtyFlags, guarded by this, tracks whether executeBindings is pending.
 */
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

    public DoalogPermissionDescribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private DoalogPermissionDescribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not by number: btnLeft 6, btnRight 7,
        // cameraPerLayout 4, recordPerLayout 5, savePerLayout 2, tvPermissionTitle 1,
        // tvStoragePermissionHint 3.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind, after which executeBindings clears
        // the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions here, so this only clears the dirty state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
