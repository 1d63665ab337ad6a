/*
 * Click handler that reports which denied permission was tapped by posting the onboarding type and
 * the fromSettings flag as one Pair to the fragment view model's permissionResults signal.
 */
package tv.medal.recorder.game.presentation.permissions;

import android.view.View;

import kotlin.Pair;

import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType;

public final class DeniedPermissionClickListener implements View.OnClickListener {
    public final DeniedPermissionFragment fragment;
    public final OnboardingType type;
    public final boolean fromSettings;

    public DeniedPermissionClickListener(DeniedPermissionFragment fragment, OnboardingType type, boolean fromSettings) {
        this.fragment = fragment;
        this.type = type;
        this.fromSettings = fromSettings;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched on every click rather than held, so each click uses whatever
        // the fragment returns at that moment.
        RecorderPermissionsViewModel viewModel = this.fragment.getViewModel();
        Pair<OnboardingType, Boolean> pair = new Pair<>(this.type, this.fromSettings);
        viewModel.permissionResults.post(pair);
    }
}
