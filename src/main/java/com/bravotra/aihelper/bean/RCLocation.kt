/*
 * Parcelable rectangle given by left, top, width and height; every field defaults to zero.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCLocation(val left:Int=0,val top:Int=0,val width:Int=0,val height:Int=0) :Parcelable
