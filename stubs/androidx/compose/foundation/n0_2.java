// Stand-in: n0_2 is the minified Indication; a is rememberUpdatedInstance(interactionSource, composer).
package androidx.compose.foundation;

public interface n0_2 {
    Object a(t.l_2 interactionSource, androidx.compose.runtime.l_2 composer);
}
