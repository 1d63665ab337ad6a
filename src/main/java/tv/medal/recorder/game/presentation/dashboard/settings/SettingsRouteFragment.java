/*
 * Plain fragment that only inflates fragment_settings_route through Fragment's layout-id
 * constructor.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

import androidx.fragment.app.Fragment;

import tv.medal.recorder.game.R;

public final class SettingsRouteFragment extends Fragment {
    public SettingsRouteFragment() {
        super(R.layout.fragment_settings_route);
    }
}
