package ui.snackbar;

import android.view.View;
import android.view.ViewGroup;

import transientbar.TransientBar;

/**
 * Thin wrapper. The style object serves both as content callback and as the background source.
 */
public final class SnackbarLayout extends TransientBar {
    public static final int DEFAULT_DURATION = 0;

    public SnackbarLayout(ViewGroup viewGroup, View view, SnackbarStyle snackbarStyle) {
        super(viewGroup, view, snackbarStyle);
    }
}
