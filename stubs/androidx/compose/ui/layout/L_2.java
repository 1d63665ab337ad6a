// Stand-in: L_2 is the minified MeasurePolicy. Nothing is measured.
package androidx.compose.ui.layout;

public interface L_2 extends MeasurePolicy {
}
