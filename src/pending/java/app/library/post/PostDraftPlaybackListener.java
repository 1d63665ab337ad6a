package app.library.post;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import tv.medal.recorder.game.databinding.DialogPostDraftBinding;

import checks.Checks;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

public final class PostDraftPlaybackListener implements Player.Listener {
    public final PostDraftVideoFragment fragment;

    public PostDraftPlaybackListener(PostDraftVideoFragment postDraftVideoFragment) {
        this.fragment = postDraftVideoFragment;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // 3: player is ready
        if (i == 3) {
            PostDraftVideoFragment postDraftVideoFragment = this.fragment;
            DialogPostDraftBinding binding = postDraftVideoFragment.getBinding();
            ProgressBar progressBar = binding.progressBar;
            ExoPlayer exoPlayer = postDraftVideoFragment.exoPlayer;
            if (exoPlayer == null) {
                Checks.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            // The long value is cast to int, so values above Integer.MAX_VALUE wrap.
            progressBar.setMax((int) exoPlayer.getDuration());
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(postDraftVideoFragment);
            ProgressUpdateBlock block = new ProgressUpdateBlock(postDraftVideoFragment, binding, null);
            // A new progress coroutine is launched in the fragment's scope on every report of
            // state 3, not only the first.
            scope.launchWhenStarted(block);
        }
    }
}
