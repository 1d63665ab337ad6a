// Stand-in: Compose's geometry under minified names: c_2 Offset (a packed pair of floats: d x, e
// y; a the packed value; b Zero, c Infinite), d_2 Rect (g translates it by a packed offset) and
// f_2 Size (c its width, e its height).
package Q

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = 0L

        @JvmField
        val c: Long = (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() shl 32) or
            java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong()

        @JvmStatic
        fun d(offset: Long): Float = java.lang.Float.intBitsToFloat((offset shr 32).toInt())

        @JvmStatic
        fun e(offset: Long): Float = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
    }
}

class d_2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun g(offset: Long): d_2 {
        val x = c_2.d(offset)
        val y = c_2.e(offset)
        return d_2(left + x, top + y, right + x, bottom + y)
    }
}

/** Size's statics: a packed pair of floats, c the width (high bits), e the height (low bits). */
class f_2 {
    companion object {
        @JvmStatic
        fun c(size: Long): Float = java.lang.Float.intBitsToFloat((size shr 32).toInt())

        @JvmStatic
        fun e(size: Long): Float = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
    }
}
