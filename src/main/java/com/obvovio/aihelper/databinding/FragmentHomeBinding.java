/*
 * Holds the Home tab layout's four buttons as public final fields for callers to wire up.
 */
package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Home tab: the four picture-to-text buttons.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView btn5;

    /**
     * The subclass passes its mapped slots 1 to 4 in order, one per button, so btn2 is slot 1.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn2, TextView btn3, TextView btn4, TextView btn5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
    }
}
