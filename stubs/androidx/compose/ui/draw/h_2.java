// Stand-in: draw h_2.b is the minified clip(shape) modifier, a alpha(alpha), f drawWithContent. Nothing is drawn.
package androidx.compose.ui.draw;

public final class h_2 {
    private h_2() {
    }

    public static ui.ModifierRoot b(Object modifier, Object shape) {
        return ui.ModifierElement.on(modifier, "clip", shape);
    }

    /** alpha(alpha). */
    public static ui.ModifierRoot a(Object modifier, float alpha) {
        return ui.ModifierElement.on(modifier, "alpha", alpha);
    }

    /** drawWithContent(onDraw). */
    public static ui.ModifierRoot f(Object modifier, kotlin.jvm.functions.Function1 onDraw) {
        return ui.ModifierElement.on(modifier, "drawWithContent", onDraw);
    }
}
