/*
 * Routes each touch event that reaches a view into a gesture detector whose listener is given this
 * instance, so subclasses get gestures through that listener instead of overriding onTouch.
 */
package ui.touch;

import gestures.TouchGestureDetector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import checks.Checks;

import tv.medal.recorder.game.presentation.tutorial.TutorialGestureListener;

public abstract class GestureTouchListener implements View.OnTouchListener {
    public final TouchGestureDetector gestureDetector;
    public final long timeoutMillis = 500;
    public long lastTouchTime;

    public GestureTouchListener(Context context) {
        this.gestureDetector = new TouchGestureDetector(context, new TutorialGestureListener(this, 1));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Checks.checkNotNullParameter(view, "v");
        Checks.checkNotNullParameter(motionEvent, "event");
        // The detector's result is returned unchanged, so the detector alone decides whether the
        // view consumes the event.
        return this.gestureDetector.detector.onTouchEvent(motionEvent);
    }
}
