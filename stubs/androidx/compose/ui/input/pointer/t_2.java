// Stand-in: t_2 is the minified PointerInputChange: the pointer's uptime (b) and position (c, a
// packed offset); a() consumes the change.
package androidx.compose.ui.input.pointer;

public class t_2 {
    public final long b;
    public final long c;
    public boolean consumed;

    public t_2(long uptimeMillis, long position) {
        this.b = uptimeMillis;
        this.c = position;
    }

    /** consume(). */
    public void a() {
        consumed = true;
    }
}
