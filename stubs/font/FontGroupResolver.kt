// Stand-in: Compose's font family resolver and its argument types under minified names. resolve
// answers the platform default typeface (as a resolved DataStorage result) with the asked style.
package font

import android.graphics.Typeface

interface FontGroup

class FontWeightSpec(@JvmField val weight: Int)

class FontStyleSpec(@JvmField val value: Int)

class FontSynthesisSpec(@JvmField val value: Int)

/** A resolved font: its typeface. */
class DataStorage(@JvmField val value: Any?)

open class FontGroupResolver {
    open fun resolve(family: FontGroup?, weight: FontWeightSpec, style: Int, synthesis: Int): Any =
        DataStorage(Typeface.create(Typeface.DEFAULT, if (style == 1) Typeface.ITALIC else Typeface.NORMAL))
}
