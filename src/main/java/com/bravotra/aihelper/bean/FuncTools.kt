/*
 * Lists the tool entries, each pairing a Chinese display title with an icon drawable, a background
 * drawable and a background colour resource. The tag defaults to an empty string because no entry
 * passes one.
 */
package com.bravotra.aihelper.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.obvovio.aihelper.R

/**
 * des:    功能小工具
 */
enum class FuncTools(
    val title: String,
    @DrawableRes
    val icon: Int,
    @DrawableRes
    val bgRes:Int,
    @ColorRes
    val bgColorRes:Int,
    val tag: String = "",
) {

    AIRecognizeFlower("鲜花识别",R.mipmap.icon_flower,R.mipmap.bg_flower,R.color.color_fffafa),
    AIRecognizeGrass("植物识别",R.mipmap.icon_grass,R.mipmap.bg_grass,R.color.color_fcffed),
    AIRecognizeAnimal("动物识别",R.mipmap.icon_animal,R.mipmap.bg_animal,R.color.color_ebffff),
    AITextErrorCorrect("文字纠错识别",R.mipmap.iocn_err_correct,R.mipmap.bg_err_correct,R.color.color_f0f6ff),
    /**
     * AIOCR reuses the text-correction entry's icon, background and colour, so only its title
     * tells the two apart.
     */
    AIOCR("识别结果",R.mipmap.iocn_err_correct,R.mipmap.bg_err_correct,R.color.color_f0f6ff)
}
