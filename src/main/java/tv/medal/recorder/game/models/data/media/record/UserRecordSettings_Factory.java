/*
 * Provider that builds a new UserRecordSettings on every get call, pulling AppSettings and
 * FrameCacheTypePreferences from two injected providers.
 */
package tv.medal.recorder.game.models.data.media.record;

import javax.inject.Provider;

import app.settings2.AppSettings;

import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences;

public final class UserRecordSettings_Factory implements Provider {
    /**
     * These are raw Provider types, so get casts their results. A provider that yields any other
     * type fails with a ClassCastException when get is called.
     */
    private final Provider prefsProvider;
    private final Provider recorderPreferenceSwitchProvider;

    public UserRecordSettings_Factory(Provider prefsProvider, Provider recorderPreferenceSwitchProvider) {
        this.prefsProvider = prefsProvider;
        this.recorderPreferenceSwitchProvider = recorderPreferenceSwitchProvider;
    }

    public static UserRecordSettings_Factory create(Provider prefsProvider, Provider recorderPreferenceSwitchProvider) {
        return new UserRecordSettings_Factory(prefsProvider, recorderPreferenceSwitchProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies; it bypasses the
     * providers.
     */
    public static UserRecordSettings newInstance(AppSettings appSettings, FrameCacheTypePreferences frameCacheTypePreferences) {
        return new UserRecordSettings(appSettings, frameCacheTypePreferences);
    }

    @Override // inject.Provider
    public UserRecordSettings get() {
        // Nothing is cached. The first provider must supply AppSettings and the second
        // FrameCacheTypePreferences, matching the argument order of create.
        return newInstance((AppSettings) this.prefsProvider.get(), (FrameCacheTypePreferences) this.recorderPreferenceSwitchProvider.get());
    }
}
