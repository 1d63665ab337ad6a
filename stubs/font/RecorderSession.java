// Stand-in: font.RecorderSession is the compiled code's name for Compose's resource Font (a font
// resource with its weight). Fonts are kept, not loaded: nothing is drawn.
package font;

public final class RecorderSession {
    public final int resId;
    public final Object weight;

    public RecorderSession(int resId, Object weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
