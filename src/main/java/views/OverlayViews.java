package views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tv.medal.recorder.game.R;

/**
 * View binding of widget_capture, the capture bubble. The service and its listeners read some views
 * under two names: the medal button is also the static icon; the layer that plays the saving and
 * saved animations is both imageView and animatedIcon; the left and right sub-menus are also the
 * primary and secondary sub-menu. The audio button of each sub-menu is micButton (left) and
 * systemAudioButton (right).
 */
public final class OverlayViews {
    public final ConstraintLayout root;
    public final ImageButton overlayMedal;
    public final ImageButton staticIcon;
    public final ImageView imageView;
    public final ImageView animatedIcon;
    public final ImageView animationView;
    public final View loadingView;
    public final View micIndicator;
    public final View overlayMenusLeft;
    public final View overlayMenusRight;
    public final View subMenuPrimary;
    public final View subMenuSecondary;
    public final OverlayMenuButton micButton;
    public final OverlayMenuButton systemAudioButton;

    private OverlayViews(ConstraintLayout root) {
        this.root = root;
        this.overlayMedal = root.findViewById(R.id.overlayMedal);
        this.staticIcon = overlayMedal;
        this.imageView = root.findViewById(R.id.overlayMedalAnimation);
        this.animatedIcon = imageView;
        this.animationView = root.findViewById(R.id.overlayMedalStartRecordAnimation);
        this.loadingView = root.findViewById(R.id.overlayMedalLoading);
        this.micIndicator = root.findViewById(R.id.mic_indicator);
        this.overlayMenusLeft = root.findViewById(R.id.overlayMenusLeft);
        this.overlayMenusRight = root.findViewById(R.id.overlayMenusRight);
        this.subMenuPrimary = overlayMenusLeft;
        this.subMenuSecondary = overlayMenusRight;
        this.micButton = overlayMenusLeft.findViewById(R.id.overlayAudioSettings);
        this.systemAudioButton = overlayMenusRight.findViewById(R.id.overlayAudioSettings);
    }

    public static OverlayViews inflate(LayoutInflater inflater) {
        return new OverlayViews((ConstraintLayout) inflater.inflate(R.layout.widget_capture, null, false));
    }
}
