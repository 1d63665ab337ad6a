// Stand-in: material3 K_2.a is the minified Icon(painter, contentDescription, modifier, tint).
// Nothing is drawn: it adds an "Icon" record.
package androidx.compose.material3;

public final class K_2 {
    private K_2() {
    }

    public static void a(Object painter, String contentDescription, Object modifier, long tint,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        androidx.compose.runtime.LeafRecord record = ((androidx.compose.runtime.p_2) composer).record("Icon");
        record.text = contentDescription;
        record.value = painter;
    }
}
