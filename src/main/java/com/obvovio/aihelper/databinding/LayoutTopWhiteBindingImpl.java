/*
 * Builds the top bar binding. mapBindings walks the RelativeLayout root and fills four slots from
 * viewIdMap. The private constructor then hands the slots to the parent in the parent's parameter
 * order rather than slot order. There are no variables, so dirtyFlags alone records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it under the object's lock.
 */
package com.obvovio.aihelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvovio.aihelper.R;

public class LayoutTopWhiteBindingImpl extends LayoutTopWhiteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Found by id, not by binding_N tags: an including layout walks these views too, and a
        // tag would claim a slot there. Slot 0 is the root RelativeLayout, so 4 slots are mapped.
        viewIdMap.put(R.id.view_status, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
    }

    public LayoutTopWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private LayoutTopWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap, not the parameter list: ivBack is slot 2, tvTitle slot 3 and
        // viewStatus slot 1. Changing the map means changing these casts.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled rebind runs executeBindings once.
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
        // Called after the lock is released and the flag is set, so the scheduled pass finds the
        // binding pending.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and the value dropped.
        return true;
    }
}
