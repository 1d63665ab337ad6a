/*
 * Predicate that returns true only for null input, shared through one stateless instance.
 */
package sequence.util

internal class NullCheckFunction: (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return value == null
    }

    companion object {

        val instance = NullCheckFunction()
    }
}
