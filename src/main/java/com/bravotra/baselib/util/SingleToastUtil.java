/*
 * Keeps one lazily created instance, built by the holder class on the first getInstance call. That
 * instance reuses a single Toast, so new text replaces the current message instead of stacking
 * toasts. setContext must run before the first showToast.
 */
package com.bravotra.baselib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

//单例管理吐司
public class SingleToastUtil {

    private Context context;

    private static class ToastUtilHelper {
        private static final SingleToastUtil instance = new SingleToastUtil();
    }

    public static SingleToastUtil getInstance() {
        return ToastUtilHelper.instance;
    }

    private Toast toast;

    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    private SingleToastUtil() {
    }

    @SuppressLint("ShowToast")
    public void showToast(CharSequence text) {
        // The first call builds the Toast from the stored context; later calls only swap its text.
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
