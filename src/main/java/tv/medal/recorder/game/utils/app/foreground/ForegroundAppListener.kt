/*
 * Shuts the application down whenever a watched lifecycle owner is not in the resumed state. On
 * creation it launches one endless loop on its own single-thread dispatcher. Each pass checks the
 * owner's state and, if it is not resumed, waits 1500 ms and then calls killApp.
 */
package tv.medal.recorder.game.utils.app.foreground

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.medal.recorder.game.MedalApplication

class ForegroundAppListener(context: Context): DefaultLifecycleObserver, CoroutineScope {

    override val coroutineContext: CoroutineContext =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob()

    /**
     * Throws ClassCastException unless the given context is the MedalApplication instance itself.
     */
    private val application: MedalApplication = context as MedalApplication
    private var started = false

    override fun onCreate(owner: LifecycleOwner) {
        // The flag is set only after launching, so a repeated onCreate on this instance starts no
        // second loop.
        if (started) return
        launch {
            // Whenever the owner is not resumed, wait briefly and then shut the app down.
            while (true) {
                try {
                    if (owner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        val duration: Duration = 1500.milliseconds
                        delay(duration)
                        if (isActive)
                            application.killApp()
                    }
                } catch (exception: Exception) {
                    // Any failure in a pass is logged and the loop goes on to the next pass.
                    Timber.i(exception)
                }
            }
        }
        started = true
    }
}
