// Stand-in: L_2 links a font resolution result to the previous typeface references; d is the
// typeface (the result itself when it is one, else the platform default).
package com.google.common.reflect

class L_2(result: Any?, @JvmField val previous: Any?) {
    @JvmField
    val d: Any = result as? android.graphics.Typeface ?: android.graphics.Typeface.DEFAULT
}
