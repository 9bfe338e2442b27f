/*
 * Gives screens that include the top bar typed access to its spacer, back button and title. bind
 * finds or creates the binding for an already inflated view. The constructor only stores the three
 * views the implementation found, so the fields never change afterwards.
 */
package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the white top bar that screens include: the status-bar spacer, the back button and
 * the title.
 */
public abstract class LayoutTopWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewStatus;

    protected LayoutTopWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewStatus = viewStatus;
    }

    /**
     * Binds the root of an included layout_top_white, found by its tag.
     */
    @NonNull
    public static LayoutTopWhiteBinding bind(@NonNull View view) {
        // The result type is taken from the method's return type, so no cast is written.
        return DataBindingUtil.bind(view);
    }
}
