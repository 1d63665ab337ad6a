/*
 * List iterator over an array, with the cursor and size kept in the base class. next reads at the
 * cursor and then advances, while previous steps back and then reads, so next followed by previous
 * returns the same element.
 */
package app.util.filter;

import java.util.NoSuchElementException;

public final class ArrayListIterator extends ListIteratorBase {
    public final Object[] array;

    public ArrayListIterator(Object[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = position++;
        return array[index];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = --position;
        return array[index];
    }
}
