/*
 * Pairs int[] attribute sets with index constants for obtainStyledAttributes;
 * ButtonBarContainerTheme_metaButtonBarStyle = 1 reads R$attr.metaButtonBarStyle, the array's
 * second entry, from the TypedArray.
 */
package tv.medal.recorder.game;

public final class R$styleable {
    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
    public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
    public static int CaptureFloatingWidget_direction = 0;
    public static int Medal_type = 0;
    /**
     * Arrays copy the R$attr values when this class initializes; reordering an array means
     * updating its index fields to match.
     */
    public static int[] ButtonBarContainerTheme = {R$attr.metaButtonBarButtonStyle, R$attr.metaButtonBarStyle};
    public static int[] CaptureFloatingWidget = {R$attr.direction};
    public static int[] Medal = {R$attr.type};

    private R$styleable() {
    }
}
