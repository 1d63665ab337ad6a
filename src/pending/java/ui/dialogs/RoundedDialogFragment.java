/*
 * Shows a dialog whose whole view is a Compose view hosting the dialog content, styled by a
 * rounded dialog theme. A Custom Tabs manager is created in onCreate, connected in onStart and
 * unbound in onStop, so the browser connection lives only while the dialog is visible. The
 * preferences field is filled by the base class during attach.
 */
package ui.dialogs;

import support.ComposeContentUtils;

import compose.ComposableBlock;

import browser.customtabs.CustomTabsManager;
import browser.customtabs.CustomTabsConnection;

import prefs.PreferencesStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import checks.Checks;

import tv.medal.recorder.game.R;

public final class RoundedDialogFragment extends InjectedFragment {
    public CustomTabsManager chromeTabsWarmer;
    public PreferencesStore preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onStart; onStart and onStop throw an
        // uninitialized-property exception if it is still null.
        this.chromeTabsWarmer = new CustomTabsManager(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        ComposeView view = new ComposeView(requireContext());
        // The view's content is set from a composable block wrapping the dialog content bound to
        // this fragment.
        ComposeContentUtils.setContent(this, view, new ComposableBlock(1018136177, new DialogContentComposable(this, 1), true));
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        CustomTabsManager chromeTabsWarmer = this.chromeTabsWarmer;
        if (chromeTabsWarmer != null) {
            chromeTabsWarmer.connect();
        } else {
            Checks.throwUninitializedPropertyAccessException("warmedChromeTabs");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        CustomTabsManager chromeTabsWarmer = this.chromeTabsWarmer;
        if (chromeTabsWarmer == null) {
            Checks.throwUninitializedPropertyAccessException("warmedChromeTabs");
            throw null;
        }
        // Unbinds only when a connection exists, then clears the field so a second stop without a
        // new connection skips unbinding.
        CustomTabsConnection connection = chromeTabsWarmer.connection;
        if (connection != null) {
            chromeTabsWarmer.context.unbindService(connection);
        }
        chromeTabsWarmer.connection = null;
        // The connection is released before the superclass stop runs.
        super.onStop();
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedDialogFragment;
    }
}
