/*
 * A Glide bitmap transformation that blurs an image with radius 12 at full size. transform copies
 * the source into a pooled ARGB_8888 bitmap and first tries the RenderScript blur. If that throws
 * RSRuntimeException, it runs a two-pass stack blur in Java on the same bitmap. The fixed radius
 * and sampling make every instance interchangeable, which equals, hashCode and the cache key
 * reflect.
 */
package app.image2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RenderScriptBlur;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public final class BlurTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Glide passes Target.SIZE_ORIGINAL as Integer.MIN_VALUE; this check accepts that or
        // positive sizes.
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap source = resource.get();
            if (outWidth == Integer.MIN_VALUE) {
                source.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                source.getHeight();
            }
            Context appContext = context.getApplicationContext();
            // Output matches the source size, not outWidth by outHeight, because sampling is 1.
            Bitmap bitmap = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setDensity(source.getDensity());
            Canvas canvas = new Canvas(bitmap);
            // Both factors are 1, so the canvas scale has no effect and the copy is pixel for
            // pixel.
            float scaleX = 1.0f / 1;
            float scaleY = 1.0f / 1;
            canvas.scale(scaleX, scaleY);
            Paint paint = new Paint();
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which turns on bitmap filtering while drawing.
            paint.setFlags(2);
            canvas.drawBitmap(source, 0.0f, 0.0f, paint);
            try {
                RenderScriptBlur.blur(appContext, bitmap, 12);
                Bitmap result = bitmap;
                // The blurred bitmap is wrapped in a BitmapResource tied to the pool so Glide can
                // recycle it later.
                return source.equals(result) ? resource : BitmapResource.obtain(result, bitmapPool);
            } catch (RSRuntimeException rse) {
                // RenderScript is unavailable: software stack blur with radius 12 (kernel size 25)
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int wh = w * h;
                int[] pix = new int[wh];
                bitmap.getPixels(pix, 0, w, 0, 0, w, h);
                int wm = w - 1;
                int hm = h - 1;
                int[] r = new int[wh];
                int[] g = new int[wh];
                int[] b = new int[wh];
                // Caches clamped edge offsets: column indexes in the horizontal pass, then row
                // offsets in the vertical pass. Length max(w, h) covers both uses.
                int[] vmin = new int[Math.max(w, h)];
                // Lookup table dividing a weighted channel sum by the total weight 13 * 13
                int[] dv = new int[43264];
                // 43264 is 256 * 169, one past the largest possible sum of 255 * 169 = 43095. So
                // dv[sum] is always in range, and dv[43095] = 255.
                for (int i = 0; i < 43264; i++) {
                    dv[i] = i / 169;
                }
                // Ring buffer of the 25 pixels in the window, with three channels each.
                int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{25, 3});
                int yi = 0;
                int yw = 0;

                // Horizontal pass
                for (int y = 0; y < h; y++) {
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    // Seeds the window around x = 0. Weights run 1, 2 … 13 … 2, 1 and total 13 + 2
                    // * 78 = 169. Indexes left of 0 clamp to 0, so the edge pixel is repeated.
                    for (int i = -12; i <= 12; i++) {
                        int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                        int[] sir = stack[i + 12];
                        sir[0] = (p & 0xff0000) >> 16;
                        sir[1] = (p & 0xff00) >> 8;
                        sir[2] = p & 0xff;
                        int rbs = 13 - Math.abs(i);
                        rsum += sir[0] * rbs;
                        gsum += sir[1] * rbs;
                        bsum += sir[2] * rbs;
                        // Pixels right of centre go to the incoming sums and the centre and left
                        // pixels to the outgoing sums; sliding one step then subtracts outgoing
                        // and adds incoming in bulk.
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                    }
                    int stackpointer = 12;
                    // Each step writes the blurred value, then slides the window one pixel right
                    // without recomputing all 25 weights.
                    for (int x = 0; x < w; x++) {
                        r[yi] = dv[rsum];
                        g[yi] = dv[gsum];
                        b[yi] = dv[bsum];
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        // (stackpointer + 13) % 25 is the oldest slot, the pixel leaving on the
                        // left; it is overwritten with the pixel entering on the right.
                        int[] sir = stack[(stackpointer + 13) % 25];
                        routsum -= sir[0];
                        goutsum -= sir[1];
                        boutsum -= sir[2];
                        if (y == 0) {
                            // Computed only on the first row, since the clamped index x + 13
                            // capped at w - 1 is the same for every row.
                            vmin[x] = Math.min(x + 13, wm);
                        }
                        // yw is the start of the current row in pix, while yi advances per output
                        // pixel.
                        int p = pix[yw + vmin[x]];
                        sir[0] = (p & 0xff0000) >> 16;
                        sir[1] = (p & 0xff00) >> 8;
                        sir[2] = p & 0xff;
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        // The new centre slot moves from the incoming side to the outgoing side of
                        // the window.
                        stackpointer = (stackpointer + 1) % 25;
                        sir = stack[stackpointer % 25];
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                        rinsum -= sir[0];
                        ginsum -= sir[1];
                        binsum -= sir[2];
                        yi++;
                    }
                    yw += w;
                }

                // Vertical pass
                for (int x = 0; x < w; x++) {
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    // Starts 12 rows above the top; Math.max(0, yp) clamps those reads to row 0.
                    int yp = -12 * w;
                    for (int i = -12; i <= 12; i++) {
                        yi = Math.max(0, yp) + x;
                        int[] sir = stack[i + 12];
                        sir[0] = r[yi];
                        sir[1] = g[yi];
                        sir[2] = b[yi];
                        int rbs = 13 - Math.abs(i);
                        rsum += r[yi] * rbs;
                        gsum += g[yi] * rbs;
                        bsum += b[yi] * rbs;
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                        // Stops advancing at the last row. For h = 5, yp steps until it reaches
                        // row 4, and later reads stay on row 4.
                        if (i < hm) {
                            yp += w;
                        }
                    }
                    yi = x;
                    int stackpointer = 12;
                    for (int y = 0; y < h; y++) {
                        // Keeps each pixel's original alpha and replaces only the colour channels
                        // with the blurred values.
                        pix[yi] = (pix[yi] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        int[] sir = stack[(stackpointer + 13) % 25];
                        routsum -= sir[0];
                        goutsum -= sir[1];
                        boutsum -= sir[2];
                        if (x == 0) {
                            // Overwrites the horizontal entries, which are no longer needed, with
                            // row start offsets.
                            vmin[y] = Math.min(y + 13, hm) * w;
                        }
                        // Reads from the horizontally blurred channel arrays, so the two passes
                        // together form a 2D blur.
                        int p = x + vmin[y];
                        sir[0] = r[p];
                        sir[1] = g[p];
                        sir[2] = b[p];
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        stackpointer = (stackpointer + 1) % 25;
                        sir = stack[stackpointer];
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                        rinsum -= sir[0];
                        ginsum -= sir[1];
                        binsum -= sir[2];
                        yi += w;
                    }
                }

                // Writes the result back into the pooled bitmap, which is then returned as in the
                // RenderScript path.
                bitmap.setPixels(pix, 0, w, 0, 0, w, h);
                return source.equals(bitmap) ? resource : BitmapResource.obtain(bitmap, bitmapPool);
            }
        } else {
            // Reached only when Util.isValidDimensions rejects the requested output size.
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // A constant key, so every instance shares one disk cache entry for the same image.
        messageDigest.update("jp.wasabeef.glide.transformations.BlurTransformation.1121".getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // Any two instances are equal, since the blur has no configurable state.
        if (other instanceof BlurTransformation) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Constant, which keeps it consistent with equals treating all instances as one.
        return 737525620;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=12, sampling=1)";
    }
}
