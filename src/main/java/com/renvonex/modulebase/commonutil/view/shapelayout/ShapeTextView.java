/*
 * Draws a text view's background through a ShapeHelper configured from XML corner, stroke and fill
 * attributes, and also switches the text color on selection. The constructor captures the text
 * color the superclass has already applied as the normal color. setSelected swaps both background
 * and text color, while setPressed swaps only the background.
 */
package com.renvonex.modulebase.commonutil.view.shapelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvonex.modulesBase.commonutil.R;

public class ShapeTextView extends AppCompatTextView {

    private ShapeHelper helper;
    /**
     * Mirrors of the helper's normal stroke and fill, passed back in whenever the setters rebuild
     * a drawable.
     */
    private int strokeColor;
    private int solidColor;
    /**
     * Text colors used by setSelected; a later setTextColor call does not update normalTextColor,
     * so deselecting restores the color captured at construction.
     */
    private int normalTextColor;
    private int selectedTextColor;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ShapeTextView, defStyleAttr, 0);
        float radius = a.getDimensionPixelOffset(R.styleable.ShapeTextView_tv_radius, 0);
        float topLeftRadius = a.getDimensionPixelOffset(R.styleable.ShapeTextView_tv_radius_top_left, 0);
        float topRightRadius = a.getDimensionPixelOffset(R.styleable.ShapeTextView_tv_radius_top_right, 0);
        float bottomRightRadius = a.getDimensionPixelOffset(R.styleable.ShapeTextView_tv_radius_bottom_right, 0);
        float bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.ShapeTextView_tv_radius_bottom_left, 0);

        solidColor = a.getColor(R.styleable.ShapeTextView_tv_solidColor, 0);
        int strokeWidth = a.getDimensionPixelOffset(R.styleable.ShapeTextView_tv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.ShapeTextView_tv_strokeColor, 0);
        int pressSolidColor = a.getColor(R.styleable.ShapeTextView_tv_pressSolidColor, 0);

        int selectedSolidColor = a.getColor(R.styleable.ShapeTextView_tv_selectedSolidColor, 0);
        int selectedStrokeColor = a.getColor(R.styleable.ShapeTextView_tv_selectedStrokeColor, 0);
        // Read after the superclass constructor has applied any textColor attribute.
        normalTextColor = getCurrentTextColor();
        selectedTextColor = a.getColor(R.styleable.ShapeTextView_tv_selectedTextColor, 0);
        // A missing attribute reads as 0, so 0 means keep the normal color; a selected color of
        // exactly 0 falls back in the same way.
        selectedTextColor = selectedTextColor == 0 ? normalTextColor : selectedTextColor;
        a.recycle();

        // In the layout editor the helper is not built, so only the plain text view is drawn.
        if (isInEditMode()) {
            return;
        }

        // Corner order matches GradientDrawable; a positive tv_radius overrides all four corners.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
                bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        // Radius and stroke must be set before the color setters.
        helper = new ShapeHelper(this)
                .setRadii(radii)
                .setRadius(radius)
                .setStrokeWidth(strokeWidth)
                .setNormalColors(strokeColor, solidColor)
                .setPressedColors(0, pressSolidColor)
                .setSelectedColors(selectedStrokeColor, selectedSolidColor);

        // A press fill of 0 leaves no pressed drawable, so pressing keeps the current background.
        helper.applyNormalDrawable();
    }

    @Override
    public void setPressed(boolean pressed) {
        // As in the layouts, on release the selected look returns if the view is still selected;
        // otherwise the normal look returns.
        super.setPressed(pressed);
        if (pressed) {
            helper.applyPressedDrawable();
        } else if (isSelected()) {
            helper.applySelectedDrawable();
        } else {
            helper.applyNormalDrawable();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            helper.applySelectedDrawable();
            setTextColor(selectedTextColor);
        } else {
            helper.applyNormalDrawable();
            setTextColor(normalTextColor);
        }
    }

    /**
     * 设置填充色
     * @param solidColor
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        helper.setNormalColors(strokeColor, solidColor);
    }

    /**
     * 设置选中的填充色
     * @param selectedSolidColor
     */
    public void setSelectedSolidColor(int selectedSolidColor) {
        // The selected drawable is rebuilt with the current normal stroke color, replacing any
        // tv_selectedStrokeColor value; this call does not set it as background.
        helper.setSelectedColors(strokeColor, selectedSolidColor);
    }

    /**
     * 设置边框颜色
     * @param strokeColor
     */
    public void setStrokeColor(int strokeColor) {
        // Pressed and selected drawables keep the stroke colors resolved when they were built.
        this.strokeColor = strokeColor;
        helper.setNormalColors(strokeColor, solidColor);
    }
}
