// Stand-in for Compose's enter and exit transitions (fadeIn/Out, slideIn/OutHorizontally, `+`) and
// AnimatedContentTransitionScope, as the navigation transitions build them. Nothing animates: a
// transition keeps what it was built from, in order.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/** The scope a transition is chosen in (initial and target state); the stand-in shows no motion. */
interface AnimatedContentTransitionScope<S>

class EnterTransition(val parts: List<Any>) {
    operator fun plus(other: EnterTransition) = EnterTransition(parts + other.parts)
}

class ExitTransition(val parts: List<Any>) {
    operator fun plus(other: ExitTransition) = ExitTransition(parts + other.parts)
}

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = EnterTransition(listOf(animationSpec))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = ExitTransition(listOf(animationSpec))

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<Any>, initialOffsetX: (Int) -> Int): EnterTransition =
    EnterTransition(listOf(animationSpec, initialOffsetX))

fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<Any>, targetOffsetX: (Int) -> Int): ExitTransition =
    ExitTransition(listOf(animationSpec, targetOffsetX))
