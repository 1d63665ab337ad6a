/*
 * Fragment whose whole UI is a ComposeView built in onCreateView. HiltFragment sets the dependency
 * field when the fragment attaches, so it is ready before any view is created. lazyContent builds
 * its GameLauncher only when it is first read.
 */
package app.hilt;

import common.ComposeContentUtils;

import app.common.Helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.h_2;
import androidx.compose.ui.platform.ComposeView;

import app.lambdas.LazyInitFunction;

import app.injection.ProviderHolder;

import kotlin.Lazy;

import app.launcher2.GameLauncher;

import kotlin.LazyThreadSafetyMode;

import J.c_2;

public final class ComposeFragment extends HiltFragment {
    /**
     * Null until onAttach. The injection code in HiltFragment then assigns it once from the
     * component's provider.
     */
    public ProviderHolder dependency;
    public final Lazy<GameLauncher> lazyContent;

    public ComposeFragment() {
        // LazyThreadSafetyMode.NONE builds the value on first access without locking, so
        // lazyContent should only be read from one thread.
        this.lazyContent = Helpers.lazy(LazyThreadSafetyMode.NONE, new LazyInitFunction(this, 29));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Helpers.checkParameterNotNull(inflater, "inflater");
        // A new view is built on every onCreateView call; requireContext() throws if the fragment
        // is not attached.
        ComposeView composeView = new ComposeView(this.requireContext());
        c_2 content = new c_2(105242862, new h_2(this, 13), true);
        ComposeContentUtils.setContent(this, composeView, content);
        return composeView;
    }

    /** Closes the sheet. */
    public final void close() {
        dismiss();
    }
}
