package tv.medal.recorder.game.repositories.voice;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityEvent;

import accessibility.BaseAccessibilityService;

import logging.AppLogger;

import checks.Intrinsics;

import app.settings2.AppSettings;

import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting;

/**
 * Mirrors accessibility connection into shared state and the audio setting. Connected means mic
 * plus internal audio; interrupted means internal only. Both fields must be assigned before
 * callbacks, or the callbacks throw.
 */
public final class VoiceAccessibilityService extends BaseAccessibilityService {
    public AccessibilityServiceStateRepository accessibilityStateProvider;
    public AppSettings preferencesManager;

    /**
     * Only logs; onServiceConnected requests no event types.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        Intrinsics.checkParameterNotNull(accessibilityEvent, "event");
        AppLogger.instance.log("Accessibility service triggered event = " + accessibilityEvent);
    }

    /**
     * State becomes DISCONNECTED before preferencesManager is checked. So a missing
     * preferencesManager throws after the state has already changed; onServiceConnected behaves
     * the same way.
     */
    @Override
    public final void onInterrupt() {
        AppLogger.instance.log("Accessibility service interrupted");
        AccessibilityServiceStateRepository accessibilityStateProvider = this.accessibilityStateProvider;
        if (accessibilityStateProvider == null) {
            Intrinsics.throwUninitialized("accessibilityServiceStateRepository");
            throw null;
        }
        accessibilityStateProvider.setState(AccessibilityServiceStateRepository.State.DISCONNECTED);
        AudioSetting audioSetting = new AudioSetting.Internal(true);
        AppSettings appSettings = this.preferencesManager;
        if (appSettings != null) {
            appSettings.setAudioSetting(audioSetting.toDataModel());
        } else {
            Intrinsics.throwUninitialized("preferencesManager");
            throw null;
        }
    }

    @Override
    public final void onServiceConnected() {
        AppLogger.instance.log("Accessibility service connected");
        // eventTypes 0 subscribes to no event types. feedbackType 4 is FEEDBACK_AUDIBLE, and
        // notificationTimeout is 100 ms.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.eventTypes = 0;
        info.packageNames = new String[0];
        info.feedbackType = 4;
        info.notificationTimeout = 100L;
        setServiceInfo(info);
        AccessibilityServiceStateRepository accessibilityStateProvider = this.accessibilityStateProvider;
        if (accessibilityStateProvider == null) {
            Intrinsics.throwUninitialized("accessibilityServiceStateRepository");
            throw null;
        }
        accessibilityStateProvider.setState(AccessibilityServiceStateRepository.State.CONNECTED);
        AudioSetting audioSetting = new AudioSetting.MicAndInternal(true);
        AppSettings appSettings = this.preferencesManager;
        if (appSettings != null) {
            appSettings.setAudioSetting(audioSetting.toDataModel());
        } else {
            Intrinsics.throwUninitialized("preferencesManager");
            throw null;
        }
    }
}
