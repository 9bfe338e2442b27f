/*
 * Data-binding adapters for the bottom navigation. One sets a tab label's size and colour from a
 * selected flag. The other picks a tab icon and its padding by comparing the selected position
 * with the tab's own position.
 */
package com.bravotra.aihelper.ui

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.renvonex.modulebase.commonutil.ViewUtil
import com.renvonex.modulesBase.commonutil.R

object WidgetBindingAdapter {

    @JvmStatic
    @BindingAdapter("main.NavTextColor")
    fun TextView.setNavTextColor(selected: Boolean) {
        // 一次性设置字体大小和颜色
        val textSize = if (selected) 12f else 10f
        // The float overload of setTextSize uses sp, so selected tabs show at 12sp and others at
        // 10sp.
        setTextSize(textSize)
        if (selected){
            setTextColor(Color.parseColor("#006EF6"))
        }else{
            setTextColor(Color.parseColor("#9397AC"))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["mainNav.selectPosition", "mainNav.position"])
    fun ImageView.setNavIcon(
        selectPosition: Int,
        position: Int
    ) {
        // For example, selectPosition 1 with position 0 gives the unselected menu_01_02 icon.
        val selected = selectPosition == position

        // 检查并设置 padding
        val padding = if (selected) {
            0
        } else {
            // Unselected icons are inset by 1dp on every side, so they draw slightly smaller than
            // the selected one.
            ViewUtil.dpToPx(1f) // 使用dp
        }
        // 检查并设置图标
        when (position) {
            0 -> {
                setImageResource(
                    if (selected) R.drawable.menu_01_01 else R.drawable.menu_01_02
                )
            }
            1 -> {
                setImageResource(
                   if (selected) R.drawable.menu_02_01 else R.drawable.menu_02_02
                )
            }
        }
        setPadding(padding, padding, padding, padding)
    }
}
