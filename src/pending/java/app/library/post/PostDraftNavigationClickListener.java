package app.library.post;

import android.view.View;

import com.google.android.exoplayer2.D_2;
import com.google.android.exoplayer2.R0_2;
import com.google.android.exoplayer2.e_2;

import checks.Checks;

import clicks.SafeClickListener;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

/**
 * Debounced navigation buttons. Action 0 sends j(6) to the player. Any other action seeks to the
 * index the timeline computes from the current item.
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
        int currentMediaItemIndex;
        int i = this.action;
        PostDraftVideoFragment postDraftVideoFragment = this.fragment;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(v, "v");
                e_2 exoPlayer = postDraftVideoFragment.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.j(6);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            default:
                Checks.checkNotNullParameter(v, "v");
                D_2 exoPlayer2 = postDraftVideoFragment.exoPlayer;
                if (exoPlayer2 != null) {
                    R0_2 currentTimeline = exoPlayer2.w();
                    // An empty timeline gives -1, and -1 means no seek happens at all.
                    if (currentTimeline.q()) {
                        currentMediaItemIndex = -1;
                    } else {
                        int currentMediaItemIndex2 = exoPlayer2.s();
                        exoPlayer2.S();
                        int i2 = exoPlayer2.E;
                        if (i2 == 1) {
                            i2 = 0;
                        }
                        exoPlayer2.S();
                        currentMediaItemIndex = currentTimeline.e(currentMediaItemIndex2, i2, exoPlayer2.F);
                    }
                    if (currentMediaItemIndex != -1) {
                        // If the computed index is the current item, it is sought again with true
                        // as the last argument. Any other index passes false.
                        if (currentMediaItemIndex == exoPlayer2.s()) {
                            exoPlayer2.f(exoPlayer2.s(), -9223372036854775807L, true);
                            return;
                        } else {
                            exoPlayer2.f(currentMediaItemIndex, -9223372036854775807L, false);
                            return;
                        }
                    }
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
        }
    }
}
