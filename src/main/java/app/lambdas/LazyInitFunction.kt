package app.lambdas

import androidx.fragment.app.FragmentActivity
import app.hilt.ComposeFragment
import app.launcher2.GameLauncher
import com.medal.analytics.core.AnalyticsTracker
import tv.medal.recorder.game.repositories.recorder.RecorderRepository

/**
 * Lazy initialisers of the merged kind the code builds with an owner: kind 29 is the game launcher
 * of a game's options sheet (ComposeFragment), with the analytics and the recorder state of the
 * sheet's component.
 */
class LazyInitFunction<T>(private val owner: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        29 -> {
            val fragment = owner as ComposeFragment
            val component = fragment.dependency.provider.appComponent
            GameLauncher(
                fragment.requireActivity() as FragmentActivity,
                component.analyticsCoreProvider.get() as AnalyticsTracker,
                component.recorderRepositoryProvider.get() as RecorderRepository,
            )
        }
        else -> throw IllegalArgumentException("LazyInitFunction kind $kind is not part of this build")
    } as T
}
