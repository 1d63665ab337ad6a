// Stand-in: A0.a_2 is a minified string-building helper of the compiled code; n starts a
// StringBuilder with five pieces (as the toString methods of data classes do).
package A0

object a_2 {
    @JvmStatic
    fun n(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
