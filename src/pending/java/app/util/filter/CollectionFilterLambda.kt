/*
 * Acts as a one-argument function that tests whether the element, or a value taken from it,
 * belongs to collection.
 */
package app.util.filter

import Q0.N_2
import android.view.View

// Shared predicate for several collection filters, picked by mode.
class CollectionFilterLambda(val collection: Collection<Any?>, val mode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(element: Any?): Any {
        return when (mode) {
            0 ->
                return collection.contains(element)

            1 ->
                return collection.contains(element)

            // Mutates the element list in place; the result is true only when something was
            // removed.
            2 ->
                return (element as MutableList<Any?>).retainAll(collection)

            else ->
                return N_2.k((element as Map.Entry<*, *>).value as View) in (collection as Iterable<Any?>)
        }
    }
}
