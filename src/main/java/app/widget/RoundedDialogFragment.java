/*
 * Dialog fragment whose content is a Compose view, styled with the rounded dialog theme and given
 * widgetPreferences by its base class. Dismissing it launches a job that resets widget state.
 */
package app.widget;

import common.ComposeContentUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import J.c_2;

import checks.Intrinsics;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.repositories.widget.WidgetPreferences;

public final class RoundedDialogFragment extends HiltBaseFragment {
    public WidgetPreferences widgetPreferences;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireContext goes through the overridden getContext, so the Compose view is built on
        // the component wrapper.
        ComposeView composeView = new ComposeView(requireContext());
        WidgetComposable widgetComposable = new WidgetComposable(this, 1);
        ComposeContentUtils.setContent(this, composeView, new c_2(328120377, widgetComposable, true));
        return composeView;
    }

    @Override
    public final int getTheme() {
        return R.style.RoundedDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The reset job receives this fragment and is launched before super.onDismiss runs.
        app.compose.ComposeContentUtils.launch(androidx.work.impl.model.f_2.M(this), null, null, new WidgetStateResetJob(this, null), 3);
        super.onDismiss(dialogInterface);
    }
}
