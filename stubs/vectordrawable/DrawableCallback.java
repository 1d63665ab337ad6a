// Stand-in: the drawable animation callback that com.google.android.material.checkbox.b_2 holds; b_2
// only stores it, so no member is needed.
package vectordrawable;

public class DrawableCallback {
}
