/*
 * Shared one-argument predicate that rejects values that are j_2 instances and accepts all others.
 */
package app.util2

import N.j_2
import N.m_2
import kotlin.jvm.internal.Lambda
import w9.k_2

class NotSubclassPredicate(arity: Int) : Lambda<Boolean>(arity), k_2<m_2, Boolean> {
    override fun invoke(modifierNode: m_2): Boolean {
        return !(modifierNode is j_2)
    }


    companion object {
        @JvmField
        val FILTER = NotSubclassPredicate(1)
    }
}
