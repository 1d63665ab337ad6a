// Stand-in for Compose's animation specs under their real names (tween, spring,
// infiniteRepeatable, RepeatMode, Transition.Segment). Nothing animates: specs are kept as given.
package androidx.compose.animation.core

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Any?) : FiniteAnimationSpec<T>

data class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : FiniteAnimationSpec<T>

data class InfiniteRepeatableSpec<T>(
    val animation: FiniteAnimationSpec<T>,
    val repeatMode: RepeatMode,
    val initialStartOffset: Any?,
) : AnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> infiniteRepeatable(
    animation: FiniteAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: Any? = null,
): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset)

/** A state machine between states; the stand-in only carries the segment a spec is asked for. */
class Transition<S>(val currentState: S, val targetState: S) {
    interface Segment<S> {
        val initialState: S
        val targetState: S
    }
}
