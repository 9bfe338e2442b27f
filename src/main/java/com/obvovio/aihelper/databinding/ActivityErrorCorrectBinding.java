/*
 * Holds the references for the error-correction screen: an input EditText inside a shaped
 * container, a result TextView, a shaped submit button and the binding of an included top bar. The
 * Impl subclass supplies these once through the protected constructor, and they stay fixed for the
 * binding's life.
 */
package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeRelativeLayout;
import com.renvonex.modulebase.commonutil.view.shapelayout.ShapeTextView;

public abstract class ActivityErrorCorrectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ShapeRelativeLayout slContent;
    /**
     * Binding of the included top-bar layout rather than a plain View; built by the subclass from
     * the included root.
     */
    @NonNull
    public final LayoutTopWhiteBinding top;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final ShapeTextView tvSubmit;

    protected ActivityErrorCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ShapeRelativeLayout slContent, LayoutTopWhiteBinding top, TextView tvResult, ShapeTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.slContent = slContent;
        this.top = top;
        this.tvResult = tvResult;
        this.tvSubmit = tvSubmit;
    }
}
