// Stand-in: A0.a_2 is a minified string-building helper of the compiled code; n starts a
// StringBuilder with five pieces (as the toString methods of data classes do). s is called with a
// composable body's captured value (ComposeLambda mode 10) and nothing shows what it does with it;
// the stand-in leaves the value as it is.
package A0

object a_2 {
    @JvmStatic
    fun n(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun s(value: Any?) {
    }
}
