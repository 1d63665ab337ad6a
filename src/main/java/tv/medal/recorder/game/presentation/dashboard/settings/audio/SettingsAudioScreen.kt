package tv.medal.recorder.game.presentation.dashboard.settings.audio

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.p_2
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import controls.SettingsToggle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import theme.LocalMedalDimension
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

/**
 * The audio settings page: the audio sources (a tap picks one, see AudioSettingChangeHandler), the
 * game and microphone volumes, and the microphone-fallback and clip-sound switches. Volumes and the
 * sources follow the view model's state, which VolumeStateCollector keeps up to date while the page
 * is shown. A source can be changed only while the app may record audio.
 */
fun SettingsAudioScreen(viewModel: SettingsAudioViewModel) {
    val context = p_2.current().context
    val micGranted = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
    @Suppress("UNCHECKED_CAST")
    val state = (viewModel.uiState as StateFlow<SettingsAudioUiState>).collectAsState().value
    LaunchedEffect(micGranted) { viewModel.VolumeStateCollector(micGranted) }
    val dimension = LocalMedalDimension.current
    LazyColumn(verticalArrangement = Arrangement.spacedBy(dimension.grid2)) {
        item { Text(text = stringResource(R.string.settings_audio_title)) }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(dimension.grid1)) {
                @Suppress("UNCHECKED_CAST")
                items(state.audioSettings as List<AudioSetting>) { setting ->
                    AudioSettingItemKt.AudioSettingItem(
                        setting,
                        { picked -> viewModel.viewModelScope.launch { viewModel.AudioSettingChangeHandler(picked as AudioSetting, micGranted) } },
                        null,
                        true,
                        currentComposer,
                        0,
                        4,
                    )
                }
            }
        }
        item {
            Card {
                Text(text = stringResource(R.string.settings_audio_volume_title))
                VolumeLabelsCardContent(
                    state.volumeInternal,
                    { viewModel.updateInternalVolume(it) },
                    state.volumeMic,
                    { viewModel.updateMicVolume(it) },
                )
            }
        }
        item {
            SettingsToggle(
                R.string.settings_microphone_header,
                R.string.settings_microphone_description,
                state.isMicFallbackEnabled,
                { checked -> setSwitch(viewModel, "KEY_AUDIO_MIC_FALLBACK", checked) },
                currentComposer,
                0,
            )
        }
        item {
            SettingsToggle(
                R.string.settings_clipsound_header,
                R.string.settings_clipsound_description,
                state.isClipSoundEnabled,
                { checked -> setSwitch(viewModel, "KEY_AUDIO_CLIP_SOUND", checked) },
                currentComposer,
                0,
            )
        }
    }
}

/**
 * Stores a switch under [key] (read again when the view model is built, and by the recorder) and
 * shows it: the state keeps every other field.
 */
private fun setSwitch(viewModel: SettingsAudioViewModel, key: String, checked: Boolean) {
    viewModel.appSettings.prefs.edit().putBoolean(key, checked).apply()
    val state = viewModel.mutableUiState.value as SettingsAudioUiState
    viewModel.mutableUiState.value = if (key == "KEY_AUDIO_MIC_FALLBACK") {
        // Mask 29 keeps every field except isMicFallbackEnabled.
        SettingsAudioUiState.copy(state, null, checked, false, 0f, 0f, 29)
    } else {
        // Mask 27 keeps every field except isClipSoundEnabled.
        SettingsAudioUiState.copy(state, null, false, checked, 0f, 0f, 27)
    }
}
