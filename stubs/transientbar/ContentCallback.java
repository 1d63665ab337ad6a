// Stand-in: Material's snackbar content callback under the renamed name the snackbar views use. The
// views are told when their content animates in and out through Material's ContentViewCallback.
package transientbar;

import com.google.android.material.snackbar.ContentViewCallback;

public interface ContentCallback extends ContentViewCallback {
    void onAnimationProgress(int delay, int duration);

    void onDismissed(int delay);

    @Override
    default void animateContentIn(int delay, int duration) {
        onAnimationProgress(delay, duration);
    }

    @Override
    default void animateContentOut(int delay, int duration) {
        onDismissed(delay);
    }
}
