// Stand-in: lazy.layout's merged one-argument lambda M_2. Kind 5 ignores its argument (a switch's
// new state) and calls first, an action.
package androidx.compose.foundation.lazy.layout

class M_2(private val kind: Int, private val first: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        (first as () -> Any?).invoke()
        return Unit
    }
}
