/*
 * Provides three shared zero-argument callbacks: Empty, Callback and Dismiss. The constructor
 * argument is never stored, so the three cannot be told apart.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import kotlin.jvm.internal.Lambda

// Every instance does nothing, whatever the variant
class RecorderEmptyAction(variant: Int) : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        val Empty = RecorderEmptyAction(0)
        val Callback = RecorderEmptyAction(1)
        val Dismiss = RecorderEmptyAction(2)
    }

    override fun invoke() {
    }
}
