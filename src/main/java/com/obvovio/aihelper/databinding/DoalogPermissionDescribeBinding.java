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

    protected DoalogPermissionDescribeBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.btnLeft = textView;
        this.btnRight = textView2;
        this.cameraPerLayout = linearLayout;
        this.recordPerLayout = linearLayout2;
        this.savePerLayout = linearLayout3;
        this.tvPermissionTitle = textView3;
        this.tvStoragePermissionHint = textView4;
    }

    /**
     * Inflates the dialog layout without a parent; the dialog sets the root as its content.
     */
    @NonNull
    public static DoalogPermissionDescribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.doalog_permission_describe, null, false);
    }
}
