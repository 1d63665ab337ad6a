package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import tv.medal.recorder.game.R;

/**
 * The audio item of the bubble's sub-menu: an icon the overlay swaps between audio on and off.
 */
public final class OverlayMenuButton extends FrameLayout {
    public final Binding binding;

    public OverlayMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.icon);
        icon.setImageResource(R.drawable.ic_recorder_menu_audio_enabled);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.binding = new Binding(icon);
    }

    /** The button's views. */
    public static final class Binding {
        public final ImageView icon;

        Binding(ImageView icon) {
            this.icon = icon;
        }
    }
}
