/*
 * Declares the references for the permission-management screen: for camera, recording and storage
 * there is a row layout with a status TextView, plus a save row, a storage-all row, a
 * system-permission entry and the included top-bar binding. All are final and set once by the
 * protected constructor, which a generated subclass calls with the views it located.
 */
package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
     * Parameter order differs from field order: storagePermissionAll comes last, after top, so
     * callers must pass arguments in this order rather than the field order.
     */
    protected ActivitySysPermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cameraPerLayout, TextView tvCameraPermission, LinearLayout recordPerLayout, TextView tvRecordPermission, LinearLayout savePerLayout, LinearLayout storagePermissionLayout, TextView tvStoragePermission, TextView tvSysPer, LayoutTopWhiteBinding top, LinearLayout storagePermissionAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPerLayout = cameraPerLayout;
        this.tvCameraPermission = tvCameraPermission;
        this.recordPerLayout = recordPerLayout;
        this.tvRecordPermission = tvRecordPermission;
        this.savePerLayout = savePerLayout;
        this.storagePermissionLayout = storagePermissionLayout;
        this.tvStoragePermission = tvStoragePermission;
        this.tvSysPer = tvSysPer;
        this.top = top;
        this.storagePermissionAll = storagePermissionAll;
    }
}
