/*
 * Binds the OCR result layout by locating the top-bar include and the result TextView by id under
 * a LinearLayout root. It has no variables or observed fields, so the dirty flag only records that
 * a pass is pending, and executeBindings merely clears it.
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

public class ActivityResultOcrBindingImpl extends ActivityResultOcrBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 1 is the included top bar and slot 2 the result text; slot 0 is the root.
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.tv_result, 2);
    }

    public ActivityResultOcrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ActivityResultOcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is wrapped with LayoutTopWhiteBinding.bind only if its view was found,
        // otherwise top is null.
        super(bindingComponent, root, 0, bindings[1] != null ? LayoutTopWhiteBinding.bind((View) bindings[1]) : null, (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Sets the single pending bit so hasPendingBindings turns true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the pass only resets the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
