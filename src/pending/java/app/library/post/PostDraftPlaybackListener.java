package app.library.post;

import app.metadata.PropertyFlags;

import android.widget.ProgressBar;

import androidx.lifecycle.E_2;
import androidx.lifecycle.G_2;

import com.google.android.exoplayer2.A0_2;
import com.google.android.exoplayer2.D_2;

import databinding.PostDraftBinding;

import common.Coroutines;

import checks.Checks;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

public final class PostDraftPlaybackListener implements A0_2 {
    public final PostDraftVideoFragment fragment;

    public PostDraftPlaybackListener(PostDraftVideoFragment postDraftVideoFragment) {
        this.fragment = postDraftVideoFragment;
    }

    @Override
    public final void y(int i) {
        // 3: player is ready
        if (i == 3) {
            PostDraftVideoFragment postDraftVideoFragment = this.fragment;
            PropertyFlags[] propertyFlagsArr = PostDraftVideoFragment.bindingDelegates;
            PostDraftBinding binding = postDraftVideoFragment.getBinding();
            ProgressBar progressBar = binding.progressBar;
            D_2 exoPlayer = postDraftVideoFragment.exoPlayer;
            if (exoPlayer == null) {
                Checks.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            // The long value is cast to int, so values above Integer.MAX_VALUE wrap.
            progressBar.setMax((int) exoPlayer.y());
            G_2 scope = androidx.work.impl.model.f_2.M(postDraftVideoFragment);
            ProgressUpdateBlock block = new ProgressUpdateBlock(postDraftVideoFragment, binding, null);
            // A new progress coroutine is launched in the fragment's scope on every report of
            // state 3, not only the first.
            Coroutines.launch(scope, null, null, new E_2(scope, block, null), 3);
        }
    }
}
