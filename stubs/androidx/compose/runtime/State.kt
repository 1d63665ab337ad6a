// Stand-in for Compose's State/MutableState under their real names, and the state object the
// stand-in makes (mutableStateOf). Writing a state invalidates the live composers, so a
// ComposeView composes its content again.
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** The state object behind mutableStateOf (and the minified P5.b_2.a0). */
class StandInMutableState<T>(initial: T, private val policy: Any? = null) : h0_2<T> {
    override var value: T = initial
        set(newValue) {
            val same = if (policy === q1_2.b) newValue === field else newValue == field
            field = newValue
            if (!same) p_2.stateChanged()
        }

    override fun toString(): String = "MutableState(value=$value)"
}

/** A read-only state computed on each read (derivedStateOf, rememberUpdatedState). */
class StandInDerivedState<T>(private val calculation: () -> T) : n1_2<T> {
    override val value: T
        get() = calculation()
}

fun <T> mutableStateOf(value: T): MutableState<T> = StandInMutableState(value)

fun <T> mutableStateOf(value: T, policy: Any?): MutableState<T> = StandInMutableState(value, policy)

fun <T> derivedStateOf(calculation: () -> T): State<T> = StandInDerivedState(calculation)

/** remember in source form: the value kept at this position of the composition. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val composer = p_2.current()
    var value = composer.K()
    if (value === k_2.a) {
        value = calculation()
        composer.g0(value)
    }
    return value as T
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = p_2.current()
    val slot = composer.K()
    if (slot is KeyedValue && slot.key == key1) return slot.value as T
    val value = calculation()
    composer.g0(KeyedValue(key1, value))
    return value
}

/** A remembered value with the key it was computed for. */
class KeyedValue(@JvmField val key: Any?, @JvmField val value: Any?)

/** `val x by state` support. */
operator fun <T> State<T>.getValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
    this.value = value
}

/** The composer running the composition (the plugin's currentComposer). */
val currentComposer: Composer
    get() = p_2.current()

/** Reports a composable called outside a UI applier. */
fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

/** updateChangedFlags: the stand-in keeps the flags as given. */
fun updateChangedFlags(flags: Int): Int = r_2.n(flags)
