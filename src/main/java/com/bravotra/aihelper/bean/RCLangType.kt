/*
 * Gives each language entry a value code and a display label stored as a plain string.
 */
package com.bravotra.aihelper.bean

enum class RCLangType(var value:String,var nameRes:String) {
    CHN_ENG("CHN_ENG", "中英混合"),
    /**
     * CHN reuses the "CHN_ENG" value, so both entries carry the same code and differ only in
     * label.
     */
    CHN("CHN_ENG", "繁体中文"),
    POR("POR", "葡萄牙语"),
    FRE("FRE", "法语"),
    GER("GER", "德语"),
    ITA("ITA", "意大利语"),
    SPA("SPA", "西班牙语"),
    RUS("RUS", "俄语"),
    JAP("JAP", "日语"),
    KOR("KOR", "韩语")
}
