@file:JvmName("RecorderScreenKt")

package screens

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import components.RecorderComposables
import tv.medal.recorder.game.presentation.dashboard.recorder.RecordAudioPermissionCheck
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderActionReference
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderAudioReference
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderEventCollector
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderSettingReference
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderUiState
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderViewModel

/**
 * The recorder tab on its view model, in compiled form (composer and changed flags last): the
 * screen follows the view model's state; its banners, rows and capture button call the view
 * model's actions (battery 0, tutorial 1 and capture 2 of RecorderActionReference; opacity 0, size
 * 1, clip length 2 and the resolution of RecorderSettingReference; the audio source). While shown,
 * it tells the view model whether audio may be recorded, and handles the view model's events
 * (battery settings, tutorial, the record-audio permission request, the accessibility sheet).
 */
fun RecorderScreen(viewModel: RecorderViewModel, composer: Composer, changed: Int) {
    val context = (composer as p_2).context
    @Suppress("UNCHECKED_CAST")
    val state = viewModel.state.collectAsState() as h0_2<RecorderUiState>
    val launcher = remember { recordAudioLauncher(context, viewModel) }
    DisposableEffect(launcher) { onDispose { launcher?.unregister() } }
    LaunchedEffect(Unit) { RecordAudioPermissionCheck(viewModel, context).check() }
    if (launcher != null) {
        LaunchedEffect(launcher) { RecorderEventCollector(viewModel, context, launcher).start(this) }
    }
    RecorderComposables.RecorderComponent(
        state,
        RecorderActionReference(viewModel, 0),
        RecorderActionReference(viewModel, 1),
        { RecorderSettingReference(viewModel, 0).updateSetting(it) },
        { RecorderSettingReference(viewModel, 1).updateSetting(it) },
        { RecorderSettingReference(viewModel, 2).updateSetting(it) },
        { RecorderSettingReference(viewModel, 2).updateResolution(it) },
        RecorderActionReference(viewModel, 2),
        RecorderAudioReference(viewModel),
        null,
        composer,
        0,
        512,
    )
}

/**
 * The record-audio permission request of the screen's activity; its answer goes to the view model.
 * Null when the screen is not shown in an activity.
 */
private fun recordAudioLauncher(context: Context, viewModel: RecorderViewModel): ActivityResultLauncher<String>? {
    var c: Context? = context
    while (c != null && c !is ComponentActivity) c = (c as? ContextWrapper)?.baseContext
    val activity = c as ComponentActivity? ?: return null
    return activity.activityResultRegistry.register("recorder_record_audio", ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.setRecordAudioPermissionGranted(granted)
    }
}
