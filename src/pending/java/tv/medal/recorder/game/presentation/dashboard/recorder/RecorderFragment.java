package tv.medal.recorder.game.presentation.dashboard.recorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import common.ComposeContentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.RecorderScreenKt;

public final class RecorderFragment extends HiltRecorderFragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        G5.a_2.P(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext());
        // The screen runs on the fragment's view model (built by the fragment's Hilt factory).
        RecorderViewModel viewModel = new ViewModelProvider(this).get(RecorderViewModel.class);
        ComposeContentUtils.setContent(this, composeView, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            RecorderScreenKt.RecorderScreen(viewModel, composer, changed);
            return Unit.INSTANCE;
        });
        return composeView;
    }
}
