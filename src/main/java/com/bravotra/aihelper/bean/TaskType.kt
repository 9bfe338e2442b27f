/*
 * Lists the task type strings for file conversions, OCR, translation and voice-to-text; some names
 * differ from their values, such as pdf2Image being "pdf2jpg" and translate being "fanyi".
 */
package com.bravotra.aihelper.bean

/**
 * With SOURCE retention and a TYPE target, it can mark only type usages and is gone after
 * compilation.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TaskType {
    companion object {
        const val cad2pdf = "cad2pdf"
        const val pdf2cad = "pdf2cad"
        const val ofd2pdf = "ofd2pdf"
        const val pdf2PPT = "pdf2ppt"
        const val ppt2Pdf = "ppt2pdf"
        const val pdf2Excel = "pdf2excel"
        const val excel2Pdf = "excel2pdf"
        const val pdf2Html = "pdf2html"
        const val word2Pdf = "word2pdf"
        const val pdf2Txt = "pdf2txt"
        const val pdf2Image = "pdf2jpg"
        const val img2jpg = "img2jpg"
        const val ocr = "ocr"
        const val jpg2plant = "jpg2plant"
        const val translate = "fanyi"
        const val voice2Text = "voice2text"
    }
}
