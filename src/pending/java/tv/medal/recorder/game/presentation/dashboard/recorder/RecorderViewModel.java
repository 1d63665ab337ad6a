package tv.medal.recorder.game.presentation.dashboard.recorder;

import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.annotation.I_2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.N0_2;
import kotlinx.coroutines.flow.O0_2;
import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

import kotlin.enums.EnumEntries;

import app.settings2.AppSettings;

import tv.medal.recorder.game.models.ClipAudioSetting;
import tv.medal.recorder.game.models.ResolutionSetting;
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository;

/**
 * Holds the recorder settings as state and exposes one-off events. Updates to the state always
 * copy the previous value through a mask.
 */
public final class RecorderViewModel extends ViewModel {
    public final g1_2 _state;
    public final T0_2 _events;
    public final RecorderRepository recorderStateRepository;
    public final AccessibilityServiceStateRepository accessibilityStateRepository;
    public final RecorderContextRepository recorderContextRepository;
    public final AppSettings settings;
    public final O0_2 state;
    public final N0_2 events;

    public RecorderViewModel(AppSettings appSettings, RecorderRepository recorderRepository, AccessibilityServiceStateRepository accessibilityStateProvider, RecorderContextRepository recorderContextRepository, UserRecordSettings userRecordSettings) {
        super();
        G5.a_2.P(recorderRepository, "recorderStateRepository");
        G5.a_2.P(recorderContextRepository, "recorderContextRepository");
        this.settings = appSettings;
        this.recorderStateRepository = recorderRepository;
        this.accessibilityStateRepository = accessibilityStateProvider;
        this.recorderContextRepository = recorderContextRepository;
        // Button size and opacity both default to 100 when nothing is stored.
        int size = appSettings.prefs.getInt("KEY_BUTTON_SIZE", 100);
        int opacity = appSettings.prefs.getInt("KEY_OPACITY", 100);
        int clipLength = appSettings.getClipLength();
        ResolutionSetting resolution = appSettings.getResolution();
        int maxClipLength = userRecordSettings.getMaxClipLength();
        EnumEntries entries = ResolutionSetting.getEntries();
        ArrayList audioSettings = buildAudioSettings(appSettings.getAudioSetting());
        // Mask 1632 = 32+64+512+1024. This constructor reads only bit 128, which is clear, so the
        // resolution entries are kept. It always starts with no availability, no capture state,
        // the permission flag false and no pending setting.
        this._state = U0_2.c(new RecorderUiState(opacity, size, clipLength, maxClipLength, resolution, entries, audioSettings, ClipLengthOptions.clipLengthOptions, 1632));
        this.state = new O0_2(this._state);
        this._events = U0_2.b(0, 0, null, 7);
        this.events = new N0_2(this._events);
        new RecorderAvailabilityCollector(this).start(I_2.E(this));
    }

    /**
     * Builds UI models for the audio options. NO_SELECTION is dropped, internal-audio choices are
     * hidden below API 29, and only the matching option is marked selected.
     */
    public final ArrayList buildAudioSettings(ClipAudioSetting selected) {
        Iterable entries = ClipAudioSetting.getEntries();
        ArrayList selectable = new ArrayList();
        for (Object entry : entries) {
            if (((ClipAudioSetting) entry) != ClipAudioSetting.NO_SELECTION) {
                selectable.add(entry);
            }
        }
        ArrayList supported = new ArrayList();
        for (Object entry : selectable) {
            ClipAudioSetting clipAudioSetting = (ClipAudioSetting) entry;
            // Internal audio capture needs Android 10 (API 29) or later.
            if (Build.VERSION.SDK_INT >= 29 || !(clipAudioSetting == ClipAudioSetting.INTERNAL || clipAudioSetting == ClipAudioSetting.MIC_AND_INTERNAL)) {
                supported.add(entry);
            }
        }
        ArrayList uiModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(supported, 10));
        for (ClipAudioSetting setting : (ArrayList<ClipAudioSetting>) supported) {
            ClipAudioSetting micAndInternal = ClipAudioSetting.MIC_AND_INTERNAL;
            boolean isSelected = false;
            // MIC_AND_INTERNAL counts as selected only while the accessibility service is
            // connected. Otherwise no option is marked, even though it was the one chosen.
            if (setting == micAndInternal && setting == selected) {
                isSelected = this.accessibilityStateRepository.getState() == AccessibilityServiceStateRepository.State.CONNECTED;
            } else if (setting == selected) {
                isSelected = true;
            }
            uiModels.add(setting.toUiModel(isSelected));
        }
        return uiModels;
    }

    public final void setRecordAudioPermissionGranted(boolean granted) {
        g1_2 stateFlow;
        Object value;
        // Mask 3583 = 4095 - 512, so every field except the permission flag keeps its old value.
        do {
            stateFlow = this._state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, RecorderUiState.copy$default((RecorderUiState) value, 0, 0, 0, null, null, null, null, granted, null, 3583)));
        // A pending audio choice is reapplied after the permission change. This method does not
        // clear the pending field.
        ClipAudioSetting clipAudioSetting = ((RecorderUiState) this.state.getValue()).pendingAudioSetting;
        if (clipAudioSetting != null) {
            setAudioSetting(clipAudioSetting);
        }
    }

    public final void setAudioSetting(ClipAudioSetting newSetting) {
        ArrayList audioSettings;
        g1_2 stateFlow;
        Object value;
        // Mask 3839 = 4095 - 256, so only the audio settings change. The list is rebuilt on every
        // pass, so each retry reads the current accessibility state.
        do {
            stateFlow = this._state;
            value = stateFlow.getValue();
            audioSettings = buildAudioSettings(newSetting);
        } while (!stateFlow.compareAndSet(value, RecorderUiState.copy$default((RecorderUiState) value, 0, 0, 0, null, null, null, audioSettings, false, null, 3839)));
    }
}
