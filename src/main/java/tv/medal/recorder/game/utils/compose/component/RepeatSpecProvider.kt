/*
 * Supplies infinite float animation specs by mode. Mode 0 tweens over 600 ms and reverses each
 * cycle, while any other mode tweens over 1700 ms and restarts, both with a 200 ms tween delay.
 * The companion instances are shared providers, and each invoke builds a new spec.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlin.jvm.functions.Function0

class RepeatSpecProvider(
    val mode: Int
) : Function0<InfiniteRepeatableSpec<Float>> {

    companion object {
        @JvmField val reverseSpec = RepeatSpecProvider(0)
        @JvmField val restartSpec = RepeatSpecProvider(1)
    }

    fun createSpec(): InfiniteRepeatableSpec<Float> = when (mode) {
        0 -> infiniteRepeatable(
            animation = tween(durationMillis = 600, delayMillis = 200),
            repeatMode = RepeatMode.Reverse
        )
        else -> infiniteRepeatable(
            animation = tween(durationMillis = 1700, delayMillis = 200),
            repeatMode = RepeatMode.Restart
        )
    }

    override fun invoke(): InfiniteRepeatableSpec<Float> = createSpec()
}
