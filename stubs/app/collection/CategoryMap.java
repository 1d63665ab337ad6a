// Stand-in for androidx.collection's ArrayMap under the name the DAO code uses: a KeyArray with a
// key set view.
package app.collection;

public class CategoryMap extends KeyArray {
    public CategoryMap(int capacity) {
        super(capacity);
    }

    public KeySet keySet() {
        return new KeySet(this);
    }
}
