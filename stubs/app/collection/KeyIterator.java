// Stand-in for ArrayMap's key iterator under the name the DAO code uses.
package app.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyIterator implements Iterator<Object> {
    private final KeyArray keys;
    private int position;

    public KeyIterator(KeyArray keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return position < keys.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return keys.keyAt(position++);
    }
}
