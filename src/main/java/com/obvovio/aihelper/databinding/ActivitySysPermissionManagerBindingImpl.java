/*
 * Binds the system-permission screen's views, with no expressions to evaluate. The public
 * constructor has mapBindings fill 11 slots. The private one hands them to the superclass in its
 * parameter order, wraps the included top bar in its own binding, clears the binding tags and
 * calls invalidateAll. dirtyFlags, guarded by this, then shows whether executeBindings still has
 * to run.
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

public class ActivitySysPermissionManagerBindingImpl extends ActivitySysPermissionManagerBinding {
    /**
     * No include is declared here, so the top bar arrives as a plain view in slot 2 and is bound
     * separately.
     */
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

    public ActivitySysPermissionManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ActivitySysPermissionManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included top bar is bound only when found, so top can be null.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[10], bindings[2] != null ? LayoutTopWhiteBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[9]);
        // These three views were found by their binding tags; once the slots are filled, their
        // tags are cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storagePermissionLayout.setTag(null);
        this.tvRecordPermission.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observable fields are tracked (the superclass gets 0 of them), so no change triggers
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored; no view depends on one.
        return true;
    }
}
