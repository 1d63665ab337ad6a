// Stand-in: material3 K0_2.a is the minified Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, border, content). Nothing is drawn: it runs its content.
package androidx.compose.material3;

public final class K0_2 {
    private K0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
