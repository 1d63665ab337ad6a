// Stand-in: compile-only shape of a layout node's coordinator (s.t_2): V its size, packed, and
// M0 the offset of a rectangle inside it. Nothing is laid out.
package s

class t_2(@JvmField val V: Long) {
    fun M0(size: Long, rect: Q.d_2): Long = 0L
}
