package app.library.post;

import android.content.Context;

import databinding.PostDraftBinding;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

import ui.touch.GestureTouchListener;

/**
 * Keeps the binding and fragment alongside the gesture listener's context. It declares no
 * overrides of its own.
 */
public final class PostDraftBindingContext extends GestureTouchListener {
    public final PostDraftBinding binding;
    public final PostDraftVideoFragment fragment;

    public PostDraftBindingContext(PostDraftBinding binding, PostDraftVideoFragment fragment, Context context) {
        super(context);
        this.binding = binding;
        this.fragment = fragment;
    }
}
