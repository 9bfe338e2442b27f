/*
 * Supplies a device identifier built from the system ANDROID_ID setting, passed through
 * MD5Utils.md5Hex and stored in HttpConstant. getAndroidId first reads HttpConstant and queries
 * the setting only when that value is empty. isValidAndroidId screens the raw setting for
 * emptiness and against a fixed blacklist before it is hashed.
 */
package com.renvonex.modulebase.commonutil;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.renvonex.modulebase.commonutil.http.HttpConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AndroidIDUtil {

    private static final List<String> BLACKLISTED_ANDROID_IDS = new ArrayList<String>() {{
        add("9774d56d682e549c");
        add("0123456789abcdef");
        add("0000000000000000");
    }};

    /**
     * 检测是否是有效的AndroidId
     */
    public static boolean isValidAndroidId(String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return false;
        }

        // The id is lower-cased before the lookup, so upper-case spellings of a blacklisted value
        // are rejected too.
        if (BLACKLISTED_ANDROID_IDS.contains(androidId.toLowerCase(Locale.getDefault()))) {
            return false;
        }
        return true;
    }

    /**
     * 获取AndroidId
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String androidId = HttpConstant.INSTANCE.getAndroidId();
        try {
            if (TextUtils.isEmpty(androidId)) {
                androidId = Settings.Secure.getString(CommonBaseApp.Companion.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                // A rejected id becomes empty, so nothing is stored and the next call queries the
                // setting again.
                if (!isValidAndroidId(androidId)) {
                    androidId = "";
                }
                if (!TextUtils.isEmpty(androidId)) {
                    androidId = MD5Utils.INSTANCE.md5Hex(androidId);
                    HttpConstant.INSTANCE.setAndroidId(androidId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }
}
