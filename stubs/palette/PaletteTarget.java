// Stand-in: androidx.palette's Target under the renamed name RecordingNotifier uses, with the
// arrays it reads (saturation and lightness as minimum, target, maximum; weights as saturation,
// lightness, population), copied from the real library's targets.
package palette;

import androidx.palette.graphics.Target;

public final class PaletteTarget {
    public static final PaletteTarget LIGHT_VIBRANT = new PaletteTarget(Target.LIGHT_VIBRANT);
    public static final PaletteTarget VIBRANT = new PaletteTarget(Target.VIBRANT);
    public static final PaletteTarget DARK_VIBRANT = new PaletteTarget(Target.DARK_VIBRANT);
    public static final PaletteTarget LIGHT_MUTED = new PaletteTarget(Target.LIGHT_MUTED);
    public static final PaletteTarget MUTED = new PaletteTarget(Target.MUTED);
    public static final PaletteTarget DARK_MUTED = new PaletteTarget(Target.DARK_MUTED);

    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    public final float[] weights;

    private PaletteTarget(Target target) {
        this.saturationTargets = new float[]{target.getMinimumSaturation(), target.getTargetSaturation(), target.getMaximumSaturation()};
        this.lightnessTargets = new float[]{target.getMinimumLightness(), target.getTargetLightness(), target.getMaximumLightness()};
        this.weights = new float[]{target.getSaturationWeight(), target.getLightnessWeight(), target.getPopulationWeight()};
    }
}
