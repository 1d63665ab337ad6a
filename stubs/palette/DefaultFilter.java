// Stand-in: androidx.palette's default filter under the renamed name RecordingNotifier uses. It
// only marks the default: ColorQuantizer keeps the real Palette's own default filter for it.
package palette;

public final class DefaultFilter implements PaletteFilter {
    public static final DefaultFilter INSTANCE = new DefaultFilter();

    private DefaultFilter() {
    }

    @Override
    public boolean isAllowed(int rgb, float[] hsl) {
        return true;
    }
}
