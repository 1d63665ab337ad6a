package app.library.post;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.List;

import checks.Checks;

import logging.AppLogger;

import tv.medal.recorder.game.models.data.media.clip.LocalClip;
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

/**
 * Keeps the fragment's current clip in step with the player's playlist position.
 */
public final class PostDraftPlayerListener implements Player.Listener {
    public final PostDraftVideoFragment fragment;

    public PostDraftPlayerListener(PostDraftVideoFragment postDraftVideoFragment) {
        this.fragment = postDraftVideoFragment;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        PostDraftVideoFragment postDraftVideoFragment = this.fragment;
        List list = postDraftVideoFragment.clipsList;
        if (list == null) {
            Checks.throwUninitializedPropertyAccessException("clipsList");
            throw null;
        }
        ExoPlayer exoPlayer = postDraftVideoFragment.exoPlayer;
        if (exoPlayer == null) {
            Checks.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // Indexes clipsList with the player's current item index. The two lists must share order and
        // size, or this picks the wrong clip or throws.
        LocalClip localClip = (LocalClip) list.get(exoPlayer.getCurrentMediaItemIndex());
        // bindClip runs before currentClip is updated, so during binding that field still holds
        // the previous clip.
        postDraftVideoFragment.bindClip(localClip);
        postDraftVideoFragment.currentClip = localClip;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Checks.checkNotNullParameter(error, "error");
        // Playback errors are only logged; nothing here changes player or UI state.
        AppLogger.INSTANCE.log(error);
    }
}
