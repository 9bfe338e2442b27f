/*
 * Turns any object into a JSON RequestBody with one shared Gson instance, so request models need
 * no hand-written serialisation.
 */
package com.renvonex.modulebase.commonutil.http

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ConvertObjectToMap {
    private val gson = Gson()

    /**
     * The object's fields, those of its parent classes included, as a JSON body.
     */
    fun toRequestBody(any: Any): RequestBody {
        // The media type's charset is utf-8, which toRequestBody also uses to encode the string.
        return gson.toJson(any).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
