/*
 * MediaBean subclass whose protected constructor always passes Uri.EMPTY upward.
 */
package com.bravotra.baselib.bean

import android.net.Uri

class VideoBean protected constructor() : MediaBean(Uri.EMPTY) {
}
