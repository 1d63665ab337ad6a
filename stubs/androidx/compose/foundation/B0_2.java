// Stand-in: B0_2.a is the minified NoIndication: its instance shows nothing (nothing is drawn anyway).
package androidx.compose.foundation;

public final class B0_2 {
    public static final n0_2 a = (interactionSource, composer) -> "NoIndicationInstance";

    private B0_2() {
    }
}
