/*
 * Puts plain text on the system clipboard through the CommonBaseApp instance, so callers pass no
 * Context; the private constructor throws to block instantiation.
 */
package com.renvonex.modulebase.commonutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * clipboard 工具类
 */
public class ClipboardUtils {
    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 复制文本到剪贴板
     * @param text 文本
     */
    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) CommonBaseApp.Companion.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // 文本型数据
        ClipData clipData = ClipData.newPlainText("text", text);
        // Replaces the current primary clip with a one-item clip labelled text.
        clipboard.setPrimaryClip(clipData);
    }
}
