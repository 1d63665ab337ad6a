/*
 * Shows the recorder screen. The fragment's view is a ComposeView whose content is
 * RecorderComposables.active, set through ComposeContentUtils, while HiltRecorderFragment supplies
 * injection and context wrapping.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import common.ComposeContentUtils;

public final class RecorderFragment extends HiltRecorderFragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        G5.a_2.P(layoutInflater, "inflater");
        // requireContext goes through the overridden getContext, so the ComposeView gets the
        // component wrapper; it throws if the fragment is not attached.
        ComposeView composeView = new ComposeView(requireContext());
        // The live tab: the theme around the screen on this fragment's view model.
        ComposeContentUtils.setContent(this, composeView, RecorderComposables.active);
        return composeView;
    }
}
