/*
 * Snackbar view that uses the platform OK text and the same background as InfoSnackbar. It differs
 * by showing a network icon, a grey close icon as its action, and a grey accent colour.
 */
package tv.medal.recorder.game.extensions;

import ui.snackbar.BaseSnackbarView;

import checks.Intrinsics;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.presentation.DashboardActivity;

public final class NetworkSnackbar extends BaseSnackbarView {
    public final int actionIconRes;

    /**
     * The constructor takes a DashboardActivity instead of any Context, so this snackbar can only
     * be built from that activity. The activity also serves as the view's Context.
     */
    public NetworkSnackbar(DashboardActivity dashboardActivity) {
        super(dashboardActivity, null, 0);
        Intrinsics.checkNotNullParameter(dashboardActivity, "context");
        this.actionIconRes = R.drawable.ic_close_grey;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getTextRes() {
        return android.R.string.ok;
    }

    @Override // ui.snackbar.BaseSnackbarView
    public int getIconRes() {
        return R.drawable.ic_network;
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
        return R.color.grey_lighter;
    }
}
