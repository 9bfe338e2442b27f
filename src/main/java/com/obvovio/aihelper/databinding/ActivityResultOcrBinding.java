package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the OCR result screen: the included top bar plus the result text view.
 */
public abstract class ActivityResultOcrBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTopWhiteBinding top;
    @NonNull
    public final TextView tvResult;

    protected ActivityResultOcrBinding(Object obj, View view, int i, LayoutTopWhiteBinding layoutTopWhiteBinding, TextView textView) {
        super(obj, view, i);
        this.top = layoutTopWhiteBinding;
        this.tvResult = textView;
    }
}
