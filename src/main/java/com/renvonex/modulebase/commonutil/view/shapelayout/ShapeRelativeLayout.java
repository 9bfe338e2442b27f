/*
 * Draws a RelativeLayout's background through a ShapeHelper configured from XML corner, stroke and
 * fill attributes, swapping normal, pressed and selected drawables as the view state changes. The
 * layout keeps its own copies of the normal stroke and fill colors and passes them back to the
 * helper whenever the normal drawable is rebuilt.
 */
package com.renvonex.modulebase.commonutil.view.shapelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvonex.modulesBase.commonutil.R;

public class ShapeRelativeLayout extends RelativeLayout {

    private ShapeHelper helper;
    /**
     * Mirrors of the helper's normal colors; each setter updates its field first, so the next
     * rebuild keeps the new value.
     */
    private int strokeColor;
    private int solidColor;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ShapeRelativeLayout, defStyleAttr, 0);
        // Dimensions become whole pixels; an absent attribute reads as 0, and a 0 uniform radius
        // lets the per-corner values apply.
        float radius = a.getDimensionPixelOffset(R.styleable.ShapeRelativeLayout_rl_radius, 0);
        float topLeftRadius = a.getDimensionPixelOffset(R.styleable.ShapeRelativeLayout_rl_radius_top_left, 0);
        float topRightRadius = a.getDimensionPixelOffset(R.styleable.ShapeRelativeLayout_rl_radius_top_right, 0);
        float bottomRightRadius = a.getDimensionPixelOffset(R.styleable.ShapeRelativeLayout_rl_radius_bottom_right, 0);
        float bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.ShapeRelativeLayout_rl_radius_bottom_left, 0);

        solidColor = a.getColor(R.styleable.ShapeRelativeLayout_rl_solidColor, 0);
        int strokeWidth = a.getDimensionPixelOffset(R.styleable.ShapeRelativeLayout_rl_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.ShapeRelativeLayout_rl_strokeColor, 0);
        int pressSolidColor = a.getColor(R.styleable.ShapeRelativeLayout_rl_pressSolidColor, 0);

        int selectedSolidColor = a.getColor(R.styleable.ShapeRelativeLayout_rl_selectedSolidColor, 0);
        int selectedStrokeColor = a.getColor(R.styleable.ShapeRelativeLayout_rl_selectedStrokeColor, 0);
        a.recycle();

        // In the layout editor no helper is built, so no shaped background appears.
        if (isInEditMode()) {
            return;
        }

        // Order follows GradientDrawable: top-left, top-right, bottom-right, bottom-left, each as
        // an x/y pair.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
                bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        // Radius and stroke must be set before the color setters build the drawables.
        helper = new ShapeHelper(this)
                .setRadii(radii)
                .setRadius(radius)
                .setStrokeWidth(strokeWidth)
                .setNormalColors(strokeColor, solidColor)
                .setPressedColors(0, pressSolidColor)
                .setSelectedColors(selectedStrokeColor, selectedSolidColor);

        // A press fill of 0 leaves no pressed drawable, so pressing keeps the current background;
        // a press stroke of 0 takes the normal stroke.
        helper.applyNormalDrawable();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // When the press ends, a still-selected view gets its selected look back instead of the
        // normal one.
        if (pressed) {
            helper.applyPressedDrawable();
        } else if (isSelected()) {
            helper.applySelectedDrawable();
        } else {
            helper.applyNormalDrawable();
        }
    }

    /**
     * The normal drawable is rebuilt with the new radius and re-applied. Pressed and selected
     * drawables keep the old radius.
     */
    public void setRadius(int radius) {
        // The int widens to float; because the normal look is set as background again, a view that
        // is currently selected or pressed shows the normal look afterwards.
        helper.setRadius(radius);
        helper.setNormalColors(strokeColor, solidColor);
        helper.applyNormalDrawable();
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
     * Only the normal drawable is rebuilt; the pressed and selected ones keep the colors resolved
     * when they were built.
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        helper.setNormalColors(strokeColor, solidColor);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        helper.setNormalColors(strokeColor, solidColor);
    }
}
