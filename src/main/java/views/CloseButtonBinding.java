package views;

import android.view.LayoutInflater;
import android.widget.ImageView;

import tv.medal.recorder.game.R;

/**
 * View binding of widget_capture_close: the close target the bubble is dropped on to hide it.
 */
public final class CloseButtonBinding {
    public final ImageView root;

    private CloseButtonBinding(ImageView root) {
        this.root = root;
    }

    public static CloseButtonBinding inflate(LayoutInflater inflater) {
        return new CloseButtonBinding((ImageView) inflater.inflate(R.layout.widget_capture_close, null, false));
    }
}
