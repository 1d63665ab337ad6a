/*
 * Reads whether the record-audio runtime permission is held and hands the result to
 * RecorderViewModel; check only reads and never asks the user.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import android.content.Context
import androidx.core.content.ContextCompat

internal class RecordAudioPermissionCheck(
    private val viewModel: RecorderViewModel,
    private val context: Context
) {
    suspend fun check() {
        val granted = ContextCompat.checkSelfPermission(
            context,
            "android.permission.RECORD_AUDIO"
        ) == 0
        viewModel.setRecordAudioPermissionGranted(granted)
    }
}
