// Stand-in: paging-common internals under the minified names the merged lambda q_2 (case 5, a
// static list's cached first event) uses: a0_2 the insert event's companion (g), Q1_2 a page of
// items, T_2 LoadStates. Compile-only: the real PagingData builds its own events.
package androidx.paging

typealias T_2 = LoadStates

class Q1_2(@JvmField val originalPageOffset: Int, @JvmField val data: List<*>)

class a0_2 {
    companion object {
        @JvmField
        val g = a0_2()
    }
}
