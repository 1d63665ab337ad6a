/*
 * View model holding six event signals, one per onboarding permission plus permissionResults, each
 * created once with the instance.
 */
package tv.medal.recorder.game.presentation.permissions;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import signals.MutableSignal;

import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType;

public final class RecorderPermissionsViewModel extends ViewModel {
    public final MutableSignal storageEvents = new MutableSignal();
    public final MutableSignal drawOverEvents = new MutableSignal();
    public final MutableSignal usageAccessEvents = new MutableSignal();
    public final MutableSignal recordAudioEvents = new MutableSignal();
    public final MutableSignal notificationsEvents = new MutableSignal();
    /**
     * Typed to carry an OnboardingType with a Boolean; DeniedPermissionClickListener posts the
     * tapped type and its fromSettings flag here.
     */
    public final MutableSignal<Pair<OnboardingType, Boolean>> permissionResults = new MutableSignal<>();
}
