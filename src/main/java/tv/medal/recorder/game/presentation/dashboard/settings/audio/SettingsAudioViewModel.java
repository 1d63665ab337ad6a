/*
 * ViewModel for audio settings. On construction it turns the stored clip audio choice into a list
 * of UI options, reads the mic-fallback and clip-sound flags from shared preferences, and starts
 * both volumes at 0.5. That combination is published as the initial state. buildAudioSettings also
 * records the stored choice in selectedAudioSetting, so that field and the state list are set in
 * the same call.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio;


import app.settings2.AppSettings;

import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.N0_2;
import kotlinx.coroutines.flow.O0_2;
import kotlinx.coroutines.flow.T0_2;
import kotlinx.coroutines.flow.U0_2;
import kotlinx.coroutines.flow.g1_2;

import tv.medal.recorder.game.models.ClipAudioSetting;
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting;
import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository;

public final class SettingsAudioViewModel extends ViewModel {

    public AudioSetting audioSetting;

    public AudioSetting selectedAudioSetting;

    public final AppSettings appSettings;

    public final AccessibilityServiceStateRepository accessibilityStateProvider;

    public final AudioVolumeRepository audioVolumeRepository;

    public final g1_2 mutableUiState;

    public final O0_2 uiState;

    public final T0_2 mutableEvents;

    public final N0_2 events;

    public SettingsAudioViewModel(AppSettings appSettings, AccessibilityServiceStateRepository accessibilityStateProvider, AudioVolumeRepository audioVolumeRepository) {
        this.appSettings = appSettings;
        this.accessibilityStateProvider = accessibilityStateProvider;
        this.audioVolumeRepository = audioVolumeRepository;
        SharedPreferences sharedPreferences;
        // Both flags default to true when their keys are absent, and the two volumes start at a
        // fixed 0.5 instead of being read from audioVolumeRepository.
        this.mutableUiState = U0_2.c(new SettingsAudioUiState(buildAudioSettings(appSettings.getAudioSetting()),
                (sharedPreferences = appSettings.prefs).getBoolean("KEY_AUDIO_MIC_FALLBACK", true),
                sharedPreferences.getBoolean("KEY_AUDIO_CLIP_SOUND", true), 0.5F, 0.5F));
        this.uiState = new O0_2(this.mutableUiState);
        // The event stream uses arguments 0, 0, null and 7, unlike the suspending setup in
        // SettingsViewModel.
        this.mutableEvents = U0_2.b(0, 0, null, 7);
        this.events = new N0_2(this.mutableEvents);
    }

    /**
     * Three passes over ClipAudioSetting.getEntries(): drop NO_SELECTION, drop the internal-audio
     * options below API 29, then map each survivor to a UI model whose selected flag reflects the
     * stored choice.
     */
    public final ArrayList buildAudioSettings(ClipAudioSetting clipAudioSetting) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : ClipAudioSetting.getEntries()) {
            if (((ClipAudioSetting) obj) != ClipAudioSetting.NO_SELECTION) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            ClipAudioSetting option = (ClipAudioSetting) obj2;
            // On API 28, for example, INTERNAL and MIC_AND_INTERNAL are removed, so neither
            // appears in the list even when stored.
            if (Build.VERSION.SDK_INT >= 29 || (option != ClipAudioSetting.INTERNAL && option != ClipAudioSetting.MIC_AND_INTERNAL)) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator iterator = arrayList2.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // selected is reset to true on every pass, before the checks below can clear it.
            boolean selected = true;
            if (!hasNext) {
                break;
            }
            ClipAudioSetting option = (ClipAudioSetting) iterator.next();
            // Mic and internal audio only counts as selected while the accessibility service is connected
            if (option == ClipAudioSetting.MIC_AND_INTERNAL && option == clipAudioSetting
                    ? this.accessibilityStateProvider.getState() != AccessibilityServiceStateRepository.State.CONNECTED
                    : option != clipAudioSetting) {
                // Example: with MIC_AND_INTERNAL stored and the service not CONNECTED, that entry
                // is unselected, so no entry in the list is selected. Any other stored choice
                // marks only its own entry, if that entry survived the filters.
                selected = false;
            }
            arrayList3.add(option.toUiModel(selected));
        }
        // This model is always marked selected, even when the accessibility check cleared the
        // matching list entry's flag.
        this.selectedAudioSetting = clipAudioSetting.toUiModel(true);
        return arrayList3;
    }
}
