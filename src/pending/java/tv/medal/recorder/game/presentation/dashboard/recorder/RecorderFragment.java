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
        G5.a_2.checkNotNullParameter(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext());
        ComposeContentUtils.setContent(this, composeView, RecorderPreviewComposables.preview);
        return composeView;
    }
}
