// Stand-in: material3 F_2.b is the minified CardDefaults.cardColors(containerColor).
package androidx.compose.material3;

public final class F_2 {
    private F_2() {
    }

    public static s_2 b(long containerColor, androidx.compose.runtime.l_2 composer, int changed) {
        return new s_2(containerColor, 0L);
    }
}
