// Stand-in: material3's l_2 holds ButtonDefaults' minimum button size in dp (c MinWidth, d MinHeight).
package androidx.compose.material3;

public final class l_2 {
    public static final float c = 58f;
    public static final float d = 40f;

    private l_2() {
    }
}
