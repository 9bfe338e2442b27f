/*
 * A Parcelable Response subclass whose only own field is the mutable tasktag.
 */
package com.bravotra.aihelper.bean

import android.os.Parcelable

import com.renvonex.modulebase.commonutil.http.bean.Response

import kotlinx.parcelize.Parcelize

@Parcelize
 data class RCAddTransTaskResponse(var tasktag:String):Response(),Parcelable
