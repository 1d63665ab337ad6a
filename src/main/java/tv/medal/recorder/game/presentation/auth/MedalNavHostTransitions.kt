/*
 * Supplies the four NavHost transitions: forward navigation slides the new screen in from the
 * right and the old one out to the left, while popping reverses both sides. Each slide runs with a
 * fade on its own 300 ms tween, so both end together.
 */
package tv.medal.recorder.game.presentation.auth

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object MedalNavHostTransitions {

    /**
     * Each offset gets the content's full width in pixels; at 1080 px, forwardOffset gives 1080,
     * off-screen right, and backwardOffset gives -1080, off-screen left. The Alt pair gives the
     * same values.
     */
    val forwardOffset: (Int) -> Int = { it }
    val backwardOffset: (Int) -> Int = { -it }
    val forwardOffsetAlt: (Int) -> Int = { it }
    val backwardOffsetAlt: (Int) -> Int = { -it }

    fun forwardEnter(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(animationSpec = tween(300), initialOffsetX = forwardOffset) +
            fadeIn(animationSpec = tween(300))
    }

    fun backwardExit(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return slideOutHorizontally(animationSpec = tween(300), targetOffsetX = backwardOffset) +
            fadeOut(animationSpec = tween(300))
    }

    /**
     * Starting from the negative width brings the returning screen in from the left edge.
     */
    fun popEnter(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return slideInHorizontally(animationSpec = tween(300), initialOffsetX = backwardOffsetAlt) +
            fadeIn(animationSpec = tween(300))
    }

    /**
     * The positive target sends the popped screen out to the right, mirroring forwardEnter.
     */
    fun popExit(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return slideOutHorizontally(animationSpec = tween(300), targetOffsetX = forwardOffsetAlt) +
            fadeOut(animationSpec = tween(300))
    }
}
