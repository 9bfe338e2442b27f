/*
 * Recognition types, each pairing a numeric code with a display label and an ocr key; none of them
 * sets icon, so it stays 0.
 */
package com.bravotra.aihelper.bean

enum class RCOcrType(var value:Int, var des:String, var ocr:String = "", var icon: Int = 0) {


    /**
     * 植物图像识别
     */
    JPG2PLANT(90, "\u690d\u7269\u8bc6\u522b" ,"jpg2plant"),
    /**
     * 动物图像识别
     */
    JPG2ANIMAL(91, "\u52a8\u7269\u8bc6\u522b", "jpg2animal"),
    /**
     * 拍图识字
     */
    JPG2Txt(3, "\u62cd\u56fe\u8bc6\u5b57", "ocr")

}
