/*
 * Wraps an iterator of map entries and yields each entry's value as a Document, leaving hasNext to
 * the wrapped iterator.
 */
package firestore.remote;

import java.util.Iterator;
import java.util.Map;

import model.Document;

public final class EntryValueIterator implements Iterator {
    public final Iterator entries;

    public EntryValueIterator(Iterator iterator) {
        this.entries = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // A value that is not a Document throws ClassCastException here.
        return (Document) ((Map.Entry) this.entries.next()).getValue();
    }
}
