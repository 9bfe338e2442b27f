/*
 * Holds the home screen's text error-correction and OCR results as LiveData for the UI to observe.
 * Each public method starts a request through the lazily created repository and posts the
 * response. If the request fails, it instead posts a placeholder object that carries the error
 * message, so observers get a value either way.
 */
package com.bravotra.aihelper.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.bravotra.aihelper.bean.RCCorrectionResponse
import com.bravotra.aihelper.bean.RCLangType
import com.bravotra.aihelper.bean.RCOcrBean
import com.bravotra.aihelper.bean.RCOcrType
import com.bravotra.aihelper.http.ApiRepositoryImpl
import com.bravotra.aihelper.ui.BaseBetterViewModel

class HomeViewModel : BaseBetterViewModel() {
    val correctionResult = MutableLiveData<RCCorrectionResponse>()
    val ocrResult = MutableLiveData<RCOcrBean>()
    private val apiRepository by lazy { ApiRepositoryImpl() }

    fun postTextErrorCorrect(content: String) {
        launch {
            call {
                apiRepository.errorCorrection(content).also {
                    correctionResult.postValue(it)
                }
            }.onError {
                correctionResult.postValue(RCCorrectionResponse(it.message ?: "", ArrayList()))
            }
        }
    }

    fun postFile(ocrType: RCOcrType, originalFile: String) {
        launch {
            call {
                // The OCR language is always RCLangType.CHN_ENG, whatever file or OCR type the
                // caller passes.
                apiRepository.quickocr(ocrType, RCLangType.CHN_ENG, originalFile, true).also {
                    ocrResult.postValue(it)
                }
            }.onError {
                ocrResult.postValue(RCOcrBean(it.message ?: ""))
            }
        }
    }
}
