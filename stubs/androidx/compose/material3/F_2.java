// Stand-in: material3 F_2 is the minified CardDefaults: b cardColors(containerColor), c
// cardElevation(defaultElevation).
package androidx.compose.material3;

public final class F_2 {
    private F_2() {
    }

    public static s_2 b(long containerColor, androidx.compose.runtime.l_2 composer, int changed) {
        return new s_2(containerColor, 0L);
    }

    public static v_2 c(float defaultElevation, androidx.compose.runtime.l_2 composer, int defaults) {
        return new v_2(defaultElevation);
    }
}
