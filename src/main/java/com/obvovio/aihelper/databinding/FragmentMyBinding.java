package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the My tab: the agreement, policy and system-permission rows and the version label.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvSysPer;
    @NonNull
    public final TextView tvVersion;

    protected FragmentMyBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.tvUserAgreement = textView;
        this.tvPolicy = textView2;
        this.tvSysPer = textView3;
        this.tvVersion = textView4;
    }
}
