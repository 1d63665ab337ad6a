package app.library.post;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import checks.Checks;

import clicks.SafeClickListener;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

/**
 * Debounced navigation buttons. Action 0 moves the player to the previous clip, any other action to
 * the next one (the player's own previous/next, which stop at the ends of the playlist).
 */
public final class PostDraftNavigationClickListener extends SafeClickListener {
    public final int action;
    public final PostDraftVideoFragment fragment;

    public PostDraftNavigationClickListener(PostDraftVideoFragment postDraftVideoFragment, int action) {
        this.action = action;
        this.fragment = postDraftVideoFragment;
    }

    @Override
    public final void onSafeClick(View v) {
        int i = this.action;
        PostDraftVideoFragment postDraftVideoFragment = this.fragment;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(v, "v");
                ExoPlayer exoPlayer = postDraftVideoFragment.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.seekToPreviousMediaItem();
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            default:
                Checks.checkNotNullParameter(v, "v");
                ExoPlayer exoPlayer2 = postDraftVideoFragment.exoPlayer;
                if (exoPlayer2 != null) {
                    // The next item counts repeat-one as no repeat, and there is none after the
                    // last clip, so the seek then does nothing.
                    exoPlayer2.seekToNextMediaItem();
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
        }
    }
}
