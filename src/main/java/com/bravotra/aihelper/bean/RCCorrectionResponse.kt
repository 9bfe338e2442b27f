/*
 * A Response subclass holding a nullable tasktag and a nullable RCTextList list.
 */
package com.bravotra.aihelper.bean

import com.renvonex.modulebase.commonutil.http.bean.Response

data class RCCorrectionResponse(
    val tasktag: String?,
    val textlist: List<RCTextList>?
):Response()
