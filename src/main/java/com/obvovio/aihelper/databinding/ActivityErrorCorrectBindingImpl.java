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
    /**
     * -1 keeps the binding pending until the first executeBindings. After that, only bit 1 is ever
     * used.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // All five views are found by id into slots 1 to 5. Slot 0 is the root ConstraintLayout,
        // so 6 slots are mapped.
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.sl_content, 2);
        viewIdMap.put(R.id.et_content, 3);
        viewIdMap.put(R.id.tv_result, 4);
        viewIdMap.put(R.id.tv_submit, 5);
    }

    public ActivityErrorCorrectBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private ActivityErrorCorrectBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The top bar binding is made only when the included view was found. Otherwise top stays
        // null.
        super(dataBindingComponent, view, 0, (EditText) objArr[3], (ShapeRelativeLayout) objArr[2], objArr[1] != null ? LayoutTopWhiteBinding.bind((View) objArr[1]) : null, (TextView) objArr[4], (ShapeTextView) objArr[5]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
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
        // There are no expressions to evaluate, so binding only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and then ignored.
        return true;
    }
}
