// Stand-in for Compose's CompositionLocal family under the real names (CompositionLocal,
// ProvidableCompositionLocal, ProvidedValue, CompositionLocalProvider, staticCompositionLocalOf,
// compositionLocalOf). A local's value is the one provided around the current point of the
// composition, else its default.
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    /** The value in force at the current point of the running composition. */
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() {
            val composer = p_2.currentOrNull() ?: return defaultValue()
            return composer.consume(this) as T
        }
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(@JvmField val compositionLocal: CompositionLocal<T>, @JvmField val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/** Runs content with the given locals provided. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val composer = p_2.current()
    composer.pushLocals(values.associate { it.compositionLocal to it.value })
    try {
        content()
    } finally {
        composer.popLocals()
    }
}
