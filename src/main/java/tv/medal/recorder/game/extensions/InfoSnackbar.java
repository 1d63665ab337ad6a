/*
 * Snackbar view that gives BaseSnackbarView its resources. These are the platform OK string, an
 * info icon and background, and an accent colour resource. Only the action icon id and accent
 * colour differ from NetworkSnackbar.
 */
package tv.medal.recorder.game.extensions;

import android.content.Context;

import ui.snackbar.BaseSnackbarView;

import checks.Intrinsics;

import tv.medal.recorder.game.R;

public final class InfoSnackbar extends BaseSnackbarView {
    public final int actionIconRes;

    public InfoSnackbar(Context context) {
        // Passes no attribute set and a style of 0 to the base view.
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The action icon id is -1, where NetworkSnackbar uses a close icon.
        this.actionIconRes = -1;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getTextRes() {
        return android.R.string.ok;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getIconRes() {
        return R.drawable.ic_snackbar_info;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getBackgroundRes() {
        return R.drawable.bg_snackbar_info;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getActionIconResId() {
        return this.actionIconRes;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getActiveColorRes() {
        return R.color.color_18A7A2;
    }
}
