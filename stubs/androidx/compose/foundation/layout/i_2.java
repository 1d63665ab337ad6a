// Stand-in: i_2 is the minified alignment lambda of Arrangement.spacedBy(space, alignment): the
// alignment and the lambda's kind. Nothing is placed.
package androidx.compose.foundation.layout;

public final class i_2 {
    public final Object alignment;
    public final int kind;

    public i_2(Object alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(alignment);
    }
}
