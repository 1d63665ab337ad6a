// Stand-in: lazy.layout's t_2 is the minified LazyLayoutItemProvider: c the item count, a the key
// of an index, b the index of a key (-1 when gone), d composes the item at an index.
package androidx.compose.foundation.lazy.layout;

public interface t_2 {
    int c();

    Object a(int index);

    int b(Object key);

    void d(int index, Object key, androidx.compose.runtime.l_2 composer, int changed);
}
