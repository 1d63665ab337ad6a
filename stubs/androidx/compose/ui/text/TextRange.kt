// Stand-in for Compose's TextRange under its real name (start and end offsets; packed as the
// compiled code packs it, T1.J_2.t).
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    val collapsed: Boolean get() = start == end
    val packed: Long get() = T1.J_2.t(start, end)

    companion object {
        @JvmField val Zero = TextRange(0, 0)

        @JvmStatic
        fun unpack(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())
    }
}
