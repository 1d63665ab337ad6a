/*
 * Two-argument fold step that appends an item's string form to an accumulated comma-separated
 * string.
 */
package app.util2

import N.m_2
import kotlin.jvm.internal.Lambda
import w9.n_2

class ListJoiner(arity: Int) : Lambda<String>(arity), n_2<String, m_2, String> {
    override fun invoke(str: String, modifierNode: m_2): String {
        // Example: "" and A give "A"; then "A" and B give "A, B".
        return if (str.isEmpty()) modifierNode.toString() else "$str, $modifierNode"
    }


    companion object {
        @JvmField
        val JOINER = ListJoiner(2)
    }
}
