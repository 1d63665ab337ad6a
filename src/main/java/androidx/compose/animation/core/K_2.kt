/*
 * Suspending predicate that returns true only for values strictly above zero.
 */
package androidx.compose.animation.core

class K_2 : suspend (Float) -> Boolean {
    override suspend fun invoke(value: Float): Boolean = value > 0
}
