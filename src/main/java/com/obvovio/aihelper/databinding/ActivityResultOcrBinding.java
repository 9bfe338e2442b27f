/*
 * Holds the OCR result screen's references, the included top-bar binding and the TextView that
 * shows the result, set once by the Impl subclass's constructor.
 */
package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResultOcrBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTopWhiteBinding top;
    @NonNull
    public final TextView tvResult;

    protected ActivityResultOcrBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTopWhiteBinding top, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.top = top;
        this.tvResult = tvResult;
    }
}
