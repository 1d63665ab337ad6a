// Stand-in for ArrayMap's key set view under the name the DAO code uses.
package app.collection;

import java.util.Iterator;

public final class KeySet implements Iterable<Object> {
    public final KeyArray keys;

    public KeySet(KeyArray keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<Object> iterator() {
        return new KeyIterator(keys);
    }
}
