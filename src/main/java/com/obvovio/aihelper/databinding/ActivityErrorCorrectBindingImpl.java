/*
 * Binds the error-correction layout by locating its views by id and handing them to the parent's
 * fields; it declares no variables and observes nothing. The dirtyFlags bookkeeping only tracks
 * whether a pass is pending: invalidateAll sets it, requestRebind schedules executeBindings, and
 * that pass just clears it since there is no data to push into views.
 */
package com.obvovio.aihelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvovio.aihelper.R;
import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeRelativeLayout;
import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeTextView;

public class ActivityErrorCorrectBindingImpl extends ActivityErrorCorrectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    /**
     * Root ConstraintLayout; kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Every child view is found by id, slot 1 to 5; slot 0 is the root.
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.sl_content, 2);
        viewIdMap.put(R.id.et_content, 3);
        viewIdMap.put(R.id.tv_result, 4);
        viewIdMap.put(R.id.tv_submit, 5);
    }

    public ActivityErrorCorrectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityErrorCorrectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's root is wrapped with LayoutTopWhiteBinding.bind when it was found; if the
        // slot is empty the top field becomes null.
        super(bindingComponent, root, 0, (EditText) bindings[3], (ShapeRelativeLayout) bindings[2], bindings[1] != null ? LayoutTopWhiteBinding.bind((View) bindings[1]) : null, (TextView) bindings[4], (ShapeTextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping.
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
            // Marks a pending pass so hasPendingBindings reports true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted without storing it.
        return true;
    }
}
