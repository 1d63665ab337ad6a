// Stand-in: com.bumptech.glide.RenderScriptBlur is the compiled code's name for the RenderScript
// blur helper of the glide-transformations library (not served under this name). It blurs a
// bitmap in place with ScriptIntrinsicBlur; where RenderScript cannot run (as under Robolectric)
// it throws RSRuntimeException, and the caller takes its software path.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    private RenderScriptBlur() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } catch (RSRuntimeException e) {
            throw e;
        } catch (RuntimeException | LinkageError e) {
            throw new RSRuntimeException("RenderScript unavailable: " + e);
        } finally {
            if (rs != null) {
                try {
                    rs.destroy();
                } catch (RuntimeException ignored) {
                    // nothing was created
                }
            }
        }
    }
}
