// Stand-in: c_2 is the minified Arrangement.Vertical.
package androidx.compose.foundation.layout;

public final class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
