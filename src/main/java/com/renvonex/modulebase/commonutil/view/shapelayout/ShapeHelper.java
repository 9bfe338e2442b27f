/*
 * Builds GradientDrawable backgrounds for a view's normal, pressed and selected looks and sets
 * them on the view on request. The corner and stroke fields are read at the moment a color setter
 * builds a drawable, so a later change to them reaches a drawable only when its colors are set
 * again. The apply methods just set the stored drawable as background again, doing nothing when it
 * is null.
 */
package com.renvonex.modulebase.commonutil.view.shapelayout;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeHelper {
    // 弧度
    private float radius;
    /**
     * Per-corner radii, used only when radius is not positive and the array has exactly 8 entries,
     * in GradientDrawable's x/y order clockwise from top-left.
     */
    private float[] radii;
    //边框宽度
    private int strokeWidth;
    //正常状态边框颜色
    private int strokeColor;
    //正常状态填充色
    private int solidColor;

    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    private Drawable selectedDrawable;

    private View view;

    public ShapeHelper(View view) {
        this.view = view;
    }

    /**
     * Reuses the given drawable when it is a GradientDrawable, changing it in place, so a drawable
     * already set as background changes too; any other type is replaced by a new one. Example:
     * pressed colors (0, red) with normal stroke gray give a gray stroke and red fill.
     */
    private Drawable createDrawable(Drawable drawable, int strokeColor, int solidColor) {
        //如果边框色和填充色都为0，表示不作任何处理，返回原Drawable(无背景状态)
        if (solidColor == 0 && strokeColor == 0) {
            // A null drawable stays null here, so the matching apply method later leaves the
            // background unchanged.
            return drawable;
        }
        if (!(drawable instanceof GradientDrawable)) {
            //RectShape
            drawable = new GradientDrawable();
        }

        //弧度
        if (radius > 0) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        } else if (radii != null && radii.length == 8) {
            ((GradientDrawable) drawable).setCornerRadii(radii);
        }

        //色值处理,传入0时使用正常状态的颜色
        if (solidColor == 0) {
            solidColor = this.solidColor;
        }
        if (strokeColor == 0) {
            strokeColor = this.strokeColor;
        }
        final GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setColor(solidColor);
        return drawable;
    }

    /**
     * Also stores the normal colors, which later pressed and selected builds use as fallbacks for
     * 0. Call this before setPressedColors and setSelectedColors.
     */
    public ShapeHelper setNormalColors(int strokeColor, int solidColor) {
        this.strokeColor = strokeColor;
        this.solidColor = solidColor;
        this.normalDrawable = createDrawable(this.normalDrawable, strokeColor, solidColor);
        return this;
    }

    /**
     * Null is ignored, so the current background and the stored drawable stay as they were.
     */
    public void setNormalDrawable(Drawable normalDrawable) {
        if (normalDrawable == null) {
            return;
        }

        this.normalDrawable = normalDrawable;
        applyBackground(this.normalDrawable);
    }

    public void setPressedDrawable(Drawable pressedDrawable) {
        if (pressedDrawable == null) {
            return;
        }

        this.pressedDrawable = pressedDrawable;

        applyBackground(this.pressedDrawable);
    }

    public void setSelectedDrawable(Drawable selectedDrawable) {
        if (selectedDrawable == null) {
            return;
        }

        this.selectedDrawable = selectedDrawable;

        applyBackground(this.selectedDrawable);
    }

    private void applyBackground(Drawable drawable) {
        if (drawable != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * Sets the stored pressed drawable as background again; if no pressed drawable was built this
     * does nothing.
     */
    public void applyPressedDrawable() {
        setPressedDrawable(pressedDrawable);
    }

    public int getSolidColor() {
        return solidColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void applyNormalDrawable() {
        setNormalDrawable(normalDrawable);
    }

    public ShapeHelper setPressedColors(int strokeColor, int solidColor) {
        this.pressedDrawable = createDrawable(pressedDrawable, strokeColor, solidColor);
        return this;
    }

    public ShapeHelper setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeHelper setRadii(float[] radii) {
        this.radii = radii;
        return this;
    }

    public void applySelectedDrawable() {
        setSelectedDrawable(selectedDrawable);
    }

    public ShapeHelper setSelectedColors(int strokeColor, int solidColor) {
        this.selectedDrawable = createDrawable(selectedDrawable, strokeColor, solidColor);
        return this;
    }

    public ShapeHelper setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
}
