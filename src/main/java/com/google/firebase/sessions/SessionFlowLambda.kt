package com.google.firebase.sessions

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.utils.result.ErrorResult

/**
 * Shared body of several two-argument suspend lambdas; [mode] selects which one runs.
 */
class y(val mode: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(first: Any?, second: Any?): Any? {
        // The casts are unchecked, so arguments of the wrong type for a mode throw
        // ClassCastException here.
        when (mode) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // A read failure is logged and replaced by empty preferences instead of
                // being rethrown, so the flow goes on.
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
                collector.emit(emptyPreferences())
            }
            1 -> return Pair(first as String?, second as LauncherFilter?)
            2 -> return Pair(first as Availability?, second as CaptureState?)
            else -> {
                val collector = first as FlowCollector<Any?>
                collector.emit(ErrorResult(second as Throwable))
            }
        }
        // Only modes 1 and 2 return a value.
        return Unit
    }
}
