/*
 * Implements a Glide transformation that crops the source bitmap, centered, to the aspect ratio of
 * the requested output size and draws it inside a rounded rectangle. The crop keeps the source's
 * resolution, so the constructor's radii are scaled by the crop-to-output ratio. Output bitmaps
 * are taken from Glide's bitmap pool and returned wrapped with that pool.
 */
package com.renvonex.modulebase.commonutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

class ShapeGlideRoundTransform implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private float topLeftRadius;
    private float bottomLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private boolean hasTopLeft;
    private boolean hasBottomLeft;
    private boolean hasTopRight;
    private boolean hasBottomRight;

    /**
     * Radii are given relative to the requested output size; the parameter order is top-left,
     * bottom-left, top-right, bottom-right, unlike the clockwise order used when drawing.
     */
    public ShapeGlideRoundTransform(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;

        if(topLeftRadius != 0){
            hasTopLeft = true;
        }

        this.bottomLeftRadius = bottomLeftRadius;
        if(bottomLeftRadius != 0){
            hasBottomLeft = true;
        }
        this.topRightRadius = topRightRadius;
        if(topRightRadius != 0){
            hasTopRight = true;
        }
        this.bottomRightRadius = bottomRightRadius;
        if(bottomRightRadius != 0){
            hasBottomRight = true;
        }
    }
    /**
     * Picks the largest centered source region with the output's aspect ratio, scales the radii to
     * it, then paints that region through a clamped shader into a rounded path.
     */
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outputWidth, int outputHeight) {
        Bitmap source = resource.get();

        int outWidth = 0;
        int outHeight = 0;

        // Wider output: start from the full source width and derive the height. Example: source
        // 400x100, output 200x100 gives 400x200, which overflows, so the height is capped at 100
        // and the width becomes 200.
        if (outputWidth > outputHeight) {
            float scale = (float) outputHeight / (float) outputWidth;
            outWidth = source.getWidth();
            outHeight = (int) (source.getWidth() * scale);

            // 计算缩放后图片是否溢出
            if(outHeight > source.getHeight()){
                outHeight = source.getHeight();
                outWidth = (int)(source.getHeight() * ((float) outputWidth / (float) outputHeight));
            }

        } else if (outputWidth < outputHeight) {
            // Taller output: start from the full source height and derive the width, capping at
            // the source width in the same way.
            float scale = (float) outputWidth / (float) outputHeight;
            outHeight = source.getHeight();
            outWidth = (int) (source.getHeight() * scale);

            // 计算缩放后图片是否溢出
            if(outWidth > source.getWidth()){
                outWidth = source.getWidth();
                outHeight = (int)(source.getWidth() * ((float) outputHeight / (float) outputWidth));
            }
        } else {
            // A square output takes the source's shorter side as its side.
            outWidth = Math.min(source.getWidth(), source.getHeight());
            outHeight = outWidth;
        }

        // Crop-to-output ratio; for output 200x100 from a 400x400 source the crop is 400x200, so
        // this is 200/100 = 2 and a 10-pixel radius becomes 20.
        float scale = (float) outHeight / (float) outputHeight;

        // Scaled into locals, so the radii given at construction stay the same for every load.
        float topLeft = topLeftRadius * scale;
        float bottomLeft = bottomLeftRadius * scale;
        float topRight = topRightRadius * scale;
        float bottomRight = bottomRightRadius * scale;

        Bitmap result = bitmapPool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }

        BitmapShader shader = null;

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Half the trimmed margin on each axis; translating the shader by its negative centres the
        // crop, as in the 400x200 crop shifted up by 100, and with no trim the matrix is skipped.
        int dx = (source.getWidth() - outWidth) / 2;
        int dy = (source.getHeight() - outHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // Path.addRoundRect takes x/y pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);

        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // no-op
    }
}
