package clicks;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming less than a second after the last one it passed on,
 * so a double tap runs the action once.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 1000;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}
