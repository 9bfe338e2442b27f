/*
 * Holds typed references to the My tab's four views so callers reach them without findViewById.
 * The implementation subclass finds the views and passes them into the constructor, which stores
 * each one once. The fields are final, so a binding always points at the same views.
 */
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

    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUserAgreement, TextView tvPolicy, TextView tvSysPer, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserAgreement = tvUserAgreement;
        this.tvPolicy = tvPolicy;
        this.tvSysPer = tvSysPer;
        this.tvVersion = tvVersion;
    }
}
