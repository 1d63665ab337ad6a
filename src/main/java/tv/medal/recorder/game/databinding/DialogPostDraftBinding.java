/*
 * Binds dialog_post_draft, keeping the preview's player view, seek bar, progress bar, play and
 * pause controls, arrows, close icon, title and two buttons as fields on a LinearLayout root.
 * inflate builds the view without attaching, adds it to parent if asked and passes it to bind.
 * bind looks each id up in one loop, fails on the first absent view, then casts each found view
 * into its constructor slot.
 */
package tv.medal.recorder.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.medal.recorder.game.R;

/**
 * View binding of dialog_post_draft: the post-draft preview's player, its controls and its two
 * action buttons.
 */
public final class DialogPostDraftBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final ImageView close;
    public final Button leftButton;
    /**
     * Kept as a plain View, so the pause id may point at any view type.
     */
    public final View pause;
    public final ImageView playButton;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final Button rightButton;
    public final TextView title;
    public final SeekBar videoSeekbar;

    private DialogPostDraftBinding(LinearLayout rootView, ImageView arrowLeft, ImageView arrowRight, ImageView close,
            Button leftButton, View pause, ImageView playButton, PlayerView playerView, ProgressBar progressBar,
            Button rightButton, TextView title, SeekBar videoSeekbar) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.close = close;
        this.leftButton = leftButton;
        this.pause = pause;
        this.playButton = playButton;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rightButton = rightButton;
        this.title = title;
        this.videoSeekbar = videoSeekbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPostDraftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_post_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPostDraftBinding bind(View rootView) {
        // The casts below rely on this order: index 6 must be player_view because views[6] is cast
        // to PlayerView, and index 4, pause, is the one slot left uncast.
        int[] ids = {R.id.arrow_left, R.id.arrow_right, R.id.close, R.id.left_button, R.id.pause, R.id.play_button,
                R.id.player_view, R.id.progress_bar, R.id.right_button, R.id.title, R.id.video_seekbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // A missing view ends the bind at once with its resource name, so later ids are not
            // searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong type under one of these ids throws ClassCastException here rather
        // than the missing-view error.
        return new DialogPostDraftBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[1],
                (ImageView) views[2], (Button) views[3], views[4], (ImageView) views[5], (PlayerView) views[6],
                (ProgressBar) views[7], (Button) views[8], (TextView) views[9], (SeekBar) views[10]);
    }
}
