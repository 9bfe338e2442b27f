/*
 * Declares the dialog binding's public view fields, which the generated subclass fills, and a
 * static inflate that goes through DataBindingUtil.
 */
package com.obvovio.aihelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvovio.aihelper.R;

/**
 * Binding for the permission-describe dialog: the title, one row each for storage, camera and
 * record, and the cancel and confirm buttons.
 */
public abstract class DoalogPermissionDescribeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final LinearLayout cameraPerLayout;
    @NonNull
    public final LinearLayout recordPerLayout;
    @NonNull
    public final LinearLayout savePerLayout;
    @NonNull
    public final TextView tvPermissionTitle;
    @NonNull
    public final TextView tvStoragePermissionHint;

    /**
     * Each field is final and set once here, from views the subclass takes out of its mapped
     * slots.
     */
    protected DoalogPermissionDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, LinearLayout cameraPerLayout, LinearLayout recordPerLayout, LinearLayout savePerLayout, TextView tvPermissionTitle, TextView tvStoragePermissionHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cameraPerLayout = cameraPerLayout;
        this.recordPerLayout = recordPerLayout;
        this.savePerLayout = savePerLayout;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvStoragePermissionHint = tvStoragePermissionHint;
    }

    /**
     * Inflates the dialog layout without a parent; the dialog sets the root as its content.
     */
    @NonNull
    public static DoalogPermissionDescribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // DataBindingUtil finds the mapper for this resource id. In this module's mapper it
        // becomes local id 8, the root's tag must be "layout/doalog_permission_describe_0", and a
        // DoalogPermissionDescribeBindingImpl comes back. A wrong tag throws rather than returning
        // null.
        return DataBindingUtil.inflate(layoutInflater, R.layout.doalog_permission_describe, null, false);
    }
}
