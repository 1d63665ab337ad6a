/*
 * List iterator over a one-element sequence: the cursor moves between 0 and 1, and both directions
 * return the same stored element.
 */
package app.util.filter;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ListIteratorBase {
    public final Object element;

    public SingleElementIterator(Object element, int index) {
        // Size is fixed at 1; index sets where the cursor starts.
        super(index, 1);
        this.element = element;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        position++;
        return this.element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        position--;
        return this.element;
    }
}
