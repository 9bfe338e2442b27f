/*
 * Collects the string keys naming each image recognition scene, from general objects to plants,
 * landmarks, wine and currency.
 */
package com.bravotra.aihelper.bean

/**
 * SOURCE retention drops this annotation after compilation, so reflection cannot find it at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecognitionScenes {
    companion object {
        const val advanced_general = "advanced_general"// 通用物体
        const val object_detect = "object_detect"// 主体识别
        const val ingredient = "ingredient"// 果蔬识别
        const val animal = "animal"// 动物识别
        const val multi_object_detect = "multi_object_detect"// 多物体识别
        const val dishs = "dishs"// 菜品识别
        const val plant = "plant"// 植物识别
        const val landmark = "landmark"// 地标识别
        const val logo_search = "logo_search"// LOGO识别
        const val red_wine = "red_wine"// 红酒识别
        const val dish_search = "dish_search"// 菜品搜索
        const val currency = "currency"// 货币识别
    }
}
