/*
 * Static helper that reports whether the active network exists and is available, using
 * ConnectivityManager. The private constructor throws, so the class is only used through its
 * static method.
 */
package com.bravotra.baselib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RequiresPermission;

//网络工具类
public class NetWorkUtil {

    private NetWorkUtil() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be instantiated");
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and up it queries the active Network, and below that the legacy active
        // NetworkInfo; a missing service or a null NetworkInfo yields false.
        NetworkInfo networkInfo = manager != null
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? manager.getNetworkInfo(manager.getActiveNetwork())
                : manager.getActiveNetworkInfo()
                : null;
        return networkInfo != null && networkInfo.isAvailable();
    }
}
