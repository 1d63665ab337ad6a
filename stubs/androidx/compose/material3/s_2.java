// Stand-in: material3 s_2 is the minified CardColors (container and content colours).
package androidx.compose.material3;

public final class s_2 {
    public final long a;
    public final long b;

    public s_2(long containerColor, long contentColor) {
        this.a = containerColor;
        this.b = contentColor;
    }
}
