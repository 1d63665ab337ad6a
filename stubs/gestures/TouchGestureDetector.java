// Stand-in for GestureDetectorCompat under the renamed name the touch views use: holds the platform
// GestureDetector that the view hands its touch events to.
package gestures;

import android.content.Context;
import android.view.GestureDetector;

public final class TouchGestureDetector {
    public final GestureDetector detector;

    public TouchGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
