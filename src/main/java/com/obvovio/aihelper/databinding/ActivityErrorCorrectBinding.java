package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeRelativeLayout;
import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeTextView;

/**
 * Binding for the error-correct screen. The top field is a binding for the included top bar, not a
 * plain view.
 */
public abstract class ActivityErrorCorrectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ShapeRelativeLayout slContent;
    @NonNull
    public final LayoutTopWhiteBinding top;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final ShapeTextView tvSubmit;

    /**
     * Arguments are in the order the Impl passes them. The Impl passes 0 for the int, as nothing
     * here is observed.
     */
    protected ActivityErrorCorrectBinding(Object obj, View view, int i, EditText editText, ShapeRelativeLayout shapeRelativeLayout, LayoutTopWhiteBinding layoutTopWhiteBinding, TextView textView, ShapeTextView shapeTextView) {
        super(obj, view, i);
        this.etContent = editText;
        this.slContent = shapeRelativeLayout;
        this.top = layoutTopWhiteBinding;
        this.tvResult = textView;
        this.tvSubmit = shapeTextView;
    }
}
