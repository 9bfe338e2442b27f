/*
 * Nests a GradientDrawable subclass that declares an empty Builder class.
 */
package com.bravotra.baselib.util;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtil {

    public static class ShapeDrawable extends GradientDrawable {

        public static final class Builder {
        }

    }

}
