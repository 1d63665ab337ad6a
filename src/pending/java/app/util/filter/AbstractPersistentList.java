/*
 * Shared base for persistent lists. It builds membership checks and iteration on indexOf and
 * listIterator(int), and does bulk adds by filling a builder and building a new list.
 */
package app.util.filter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import persistent.PersistentList;
import persistent.PersistentVectorSubList;

public abstract class AbstractPersistentList extends kotlin.collections.e_2 implements PersistentList {
    @Override
    public PersistentList addAllElements(Collection elements) {
        PersistentVectorBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final boolean contains(Object element) {
        // indexOf returns -1 for an absent element.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = elements;
        boolean result = true;
        // An empty argument returns true; otherwise the loop stops at the first element not
        // contained.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (contains(element)) {
                    continue;
                } else {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start before index 0 and come from the subclass's listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list with the given bounds; no elements are copied here.
        return new PersistentVectorSubList(this, fromIndex, toIndex);
    }
}
