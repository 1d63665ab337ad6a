// Stand-in: V0_2 is the minified MutableIntState (i reads, k writes).
package androidx.compose.runtime

class V0_2(private var value: Int = 0) {
    fun i(): Int = value

    fun k(newValue: Int) {
        value = newValue
    }
}
