// Stand-in: androidx.palette's Palette.Filter under the renamed name RecordingNotifier uses.
package palette;

public interface PaletteFilter {
    boolean isAllowed(int rgb, float[] hsl);
}
