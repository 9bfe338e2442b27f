/*
 * Draws a LinearLayout's background through a ShapeHelper configured from XML attributes for
 * corners, stroke, and normal, pressed and selected fills. The constructor builds the three
 * drawables and shows the normal one; setPressed and setSelected swap them as the view state
 * changes.
 */
package com.renvonex.modulebase.commonutil.view.shapelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvonex.modulesBase.commonutil.R;

public class ShapeLinearLayout extends LinearLayout {
    private ShapeHelper helper;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ShapeLinearLayout, defStyleAttr, 0);
        // Dimensions become whole pixels; every attribute defaults to 0, so an absent uniform
        // radius lets the per-corner values apply.
        float radius = a.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_ll_radius, 0);
        float topLeftRadius = a.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_ll_radius_top_left, 0);
        float topRightRadius = a.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_ll_radius_top_right, 0);
        float bottomRightRadius = a.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_ll_radius_bottom_right, 0);
        float bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_ll_radius_bottom_left, 0);

        int solidColor = a.getColor(R.styleable.ShapeLinearLayout_ll_solidColor, 0);
        int strokeWidth = a.getDimensionPixelOffset(R.styleable.ShapeLinearLayout_ll_strokeWidth, 0);
        int strokeColor = a.getColor(R.styleable.ShapeLinearLayout_ll_strokeColor, 0);
        int pressSolidColor = a.getColor(R.styleable.ShapeLinearLayout_ll_pressSolidColor, 0);

        int selectedSolidColor = a.getColor(R.styleable.ShapeLinearLayout_ll_selectedSolidColor, 0);
        int selectedStrokeColor = a.getColor(R.styleable.ShapeLinearLayout_ll_selectedStrokeColor, 0);
        a.recycle();

        // In the layout editor the helper is not built, so no shaped background is drawn there.
        if (isInEditMode()) {
            return;
        }

        // Ordered as GradientDrawable expects; a positive uniform radius overrides these, so
        // ll_radius 8px with ll_radius_top_left 4px rounds all corners at 8.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
                bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        // Radius and stroke setters must come first, because each color setter builds its drawable
        // at once.
        helper = new ShapeHelper(this)
                .setRadii(radii)
                .setRadius(radius)
                .setStrokeWidth(strokeWidth)
                .setNormalColors(strokeColor, solidColor)
                .setPressedColors(0, pressSolidColor)
                .setSelectedColors(selectedStrokeColor, selectedSolidColor);

        // Shows the normal look at once. A pressed stroke of 0 falls back to the normal stroke
        // color; with no press fill set, the pressed drawable stays null and pressing leaves the
        // background as it is.
        helper.applyNormalDrawable();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            helper.applyPressedDrawable();
        } else if (isSelected()) {
            helper.applySelectedDrawable();
        } else {
            helper.applyNormalDrawable();
        }
    }

    /**
     * Rebuilds the normal drawable with the new radius and current colors but does not set it as
     * background; pressed and selected drawables keep their old corners.
     */
    public void setRadius(float radius) {
        helper.setRadius(radius);
        helper.setNormalColors(helper.getStrokeColor(), helper.getSolidColor());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            helper.applySelectedDrawable();
        } else {
            helper.applyNormalDrawable();
        }
    }

    /**
     * Only the normal drawable is rebuilt; pressed and selected drawables keep the colors resolved
     * when they were built.
     */
    public void setSolidColor(int solidColor){
        helper.setNormalColors(helper.getStrokeColor(), solidColor);
    }
    public void setStrokeColor(int strokeColor){
        helper.setNormalColors(strokeColor, helper.getSolidColor());
    }
}
