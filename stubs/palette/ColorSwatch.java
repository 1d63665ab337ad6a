// Stand-in: androidx.palette's Palette.Swatch under the renamed name RecordingNotifier uses, with
// the fields it reads; made from a real swatch.
package palette;

import androidx.palette.graphics.Palette;

public final class ColorSwatch {
    public final int rgb;
    public final int population;
    private final Palette.Swatch swatch;

    public ColorSwatch(Palette.Swatch swatch) {
        this.swatch = swatch;
        this.rgb = swatch.getRgb();
        this.population = swatch.getPopulation();
    }

    public float[] getHsl() {
        return swatch.getHsl();
    }
}
