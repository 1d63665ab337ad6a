/*
 * Read-only list iterator over a trie root plus a tail array. A TrieIterator covers the full
 * 32-element leaves, and positions past them index the tail; for example, size 70 gives 64 trie
 * elements and tail slots 0 to 5.
 */
package app.util.filter;

import java.util.NoSuchElementException;

public final class TrieTailIterator extends ListIteratorBase {
    public final TrieIterator trieIterator;
    public final Object[] tail;

    public TrieTailIterator(Object[] root, int index, Object[] tail, int size, int height) {
        super(index, size);
        // Element count held in the trie; the rest lives in the tail
        int rootSize = (size - 1) & -32;
        // A start index inside the tail clamps the trie iterator to its end.
        int trieIndex = index > rootSize ? rootSize : index;
        this.tail = tail;
        this.trieIterator = new TrieIterator(root, trieIndex, rootSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.trieIterator.hasNext()) {
            position++;
            return this.trieIterator.next();
        }
        int index = position++;
        return this.tail[index - this.trieIterator.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Previous elements above the trie size still lie in the tail.
        if (position > this.trieIterator.size) {
            int index = position - 1;
            position = index;
            return this.tail[index - this.trieIterator.size];
        }
        position--;
        return this.trieIterator.previous();
    }
}
