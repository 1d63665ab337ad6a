package app.library.post;

import android.content.Context;

import tv.medal.recorder.game.databinding.DialogPostDraftBinding;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

import ui.touch.GestureTouchListener;

/**
 * Keeps the binding and fragment alongside the gesture listener's context. It declares no
 * overrides of its own.
 */
public final class PostDraftBindingContext extends GestureTouchListener {
    public final DialogPostDraftBinding binding;
    public final PostDraftVideoFragment fragment;

    public PostDraftBindingContext(DialogPostDraftBinding binding, PostDraftVideoFragment fragment, Context context) {
        super(context);
        this.binding = binding;
        this.fragment = fragment;
    }
}
