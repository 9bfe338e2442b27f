package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the system permission screen. It holds a row and a status text for camera, record
 * and storage, plus the included top bar binding.
 */
public abstract class ActivitySysPermissionManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cameraPerLayout;
    @NonNull
    public final TextView tvCameraPermission;
    @NonNull
    public final LinearLayout recordPerLayout;
    @NonNull
    public final TextView tvRecordPermission;
    @NonNull
    public final LinearLayout savePerLayout;
    @NonNull
    public final LinearLayout storagePermissionAll;
    @NonNull
    public final LinearLayout storagePermissionLayout;
    @NonNull
    public final TextView tvStoragePermission;
    @NonNull
    public final TextView tvSysPer;
    @NonNull
    public final LayoutTopWhiteBinding top;

    /**
     * The Impl must pass the views in this exact order. Same-typed LinearLayout and TextView
     * arguments that are swapped would still compile and bind the wrong rows.
     */
    protected ActivitySysPermissionManagerBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView3, TextView textView4, LayoutTopWhiteBinding layoutTopWhiteBinding, LinearLayout linearLayout5) {
        super(obj, view, i);
        this.cameraPerLayout = linearLayout;
        this.tvCameraPermission = textView;
        this.recordPerLayout = linearLayout2;
        this.tvRecordPermission = textView2;
        this.savePerLayout = linearLayout3;
        this.storagePermissionLayout = linearLayout4;
        this.tvStoragePermission = textView3;
        this.tvSysPer = textView4;
        this.top = layoutTopWhiteBinding;
        this.storagePermissionAll = linearLayout5;
    }
}
