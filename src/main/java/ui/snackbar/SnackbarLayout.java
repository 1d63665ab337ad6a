/*
 * Material transient bottom bar that shows a given content view inside a parent, using a
 * SnackbarStyle as its content callback.
 */
package ui.snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarLayout extends BaseTransientBottomBar<SnackbarLayout> {
    public static final int DEFAULT_DURATION = 0;

    public SnackbarLayout(ViewGroup viewGroup, View view, SnackbarStyle snackbarStyle) {
        super(viewGroup, view, snackbarStyle);
    }
}
