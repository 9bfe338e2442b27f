/*
 * Wraps a list of recognition results in the shared Response type.
 */
package com.bravotra.aihelper.bean

import com.renvonex.modulebase.commonutil.http.bean.Response

data class RecognizeResponse(val data: List<RecognizeResult>) : Response()
