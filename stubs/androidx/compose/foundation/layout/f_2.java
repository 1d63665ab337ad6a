// Stand-in: f_2 is the minified Arrangement.SpacedAligned: children space apart by a gap (dp) and
// placed by an alignment (i_2). Nothing is placed; it keeps what it was given.
package androidx.compose.foundation.layout;

public final class f_2 {
    public final float space;
    public final i_2 alignment;

    public f_2(float space, i_2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ", " + alignment + ")";
    }
}
