/*
 * Open base type for media items, holding a single content Uri.
 */
package com.bravotra.baselib.bean

import android.net.Uri

open class MediaBean @JvmOverloads constructor(val uri: Uri) {
}
