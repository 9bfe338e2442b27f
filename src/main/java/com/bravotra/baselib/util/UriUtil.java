/*
 * Resolves a file or content Uri to a filesystem path, returning null for other schemes or when no
 * path can be read.
 */
package com.bravotra.baselib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

//Uri 转文件路径
public class UriUtil {

    private UriUtil() {
    }

    /**
     * The path of a file Uri, or the DATA column behind a content Uri; null when there is none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources skips closing a null cursor, and the null check below covers a
        // provider that returns none.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider has no DATA column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        }
        return null;
    }
}
