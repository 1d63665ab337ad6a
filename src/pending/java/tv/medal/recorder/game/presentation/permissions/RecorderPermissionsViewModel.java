package tv.medal.recorder.game.presentation.permissions;

import androidx.lifecycle.ViewModel;

import signals.MutableSignal;

/**
 * One signal per permission kind. permissionResults receives (OnboardingType, Boolean) pairs
 * posted by DeniedPermissionClickListener.
 */
public final class RecorderPermissionsViewModel extends ViewModel {
    public final MutableSignal storageEvents = new MutableSignal();
    public final MutableSignal drawOverEvents = new MutableSignal();
    public final MutableSignal usageAccessEvents = new MutableSignal();
    public final MutableSignal recordAudioEvents = new MutableSignal();
    public final MutableSignal notificationsEvents = new MutableSignal();
    public final MutableSignal permissionResults = new MutableSignal();
}
