// Stand-in: holder of Composer.Empty, the marker rememberedValue returns for an empty slot.
package androidx.compose.runtime;

public final class k_2 {
    public static final com.google.common.reflect.A_2 a = new com.google.common.reflect.A_2();

    private k_2() {
    }
}
