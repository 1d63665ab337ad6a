// Stand-in: androidx.palette's colour quantizer under the renamed name RecordingNotifier uses. The
// real Palette quantizes the pixels (as a one-row bitmap, not resized) into at most maxColors
// swatches, with the given filters (DefaultFilter keeps Palette's own default filter).
package palette;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;

public final class ColorQuantizer {
    public final ArrayList<ColorSwatch> quantizedColors = new ArrayList<>();

    public ColorQuantizer(int[] pixels, int maxColors, PaletteFilter[] filters) {
        if (pixels.length == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, pixels.length, 1, Bitmap.Config.ARGB_8888);
        Palette.Builder builder = new Palette.Builder(bitmap).maximumColorCount(maxColors).resizeBitmapArea(pixels.length);
        boolean keepDefault = false;
        if (filters != null) {
            for (PaletteFilter filter : filters) {
                keepDefault |= filter instanceof DefaultFilter;
            }
        }
        if (!keepDefault) {
            builder.clearFilters();
        }
        if (filters != null) {
            for (PaletteFilter filter : filters) {
                if (!(filter instanceof DefaultFilter)) {
                    builder.addFilter(filter::isAllowed);
                }
            }
        }
        for (Palette.Swatch swatch : builder.generate().getSwatches()) {
            quantizedColors.add(new ColorSwatch(swatch));
        }
    }
}
