// Stand-in for Compose's MeasurePolicy under its real name (L_2 is the minified name). Nothing is
// measured.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
