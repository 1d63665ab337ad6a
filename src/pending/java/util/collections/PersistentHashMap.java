/*
 * Map with y keys and n1_2 values, kept in the node structure of its superclass. Queries with a
 * key or value of another type give false, null or the default without a lookup. builder and a_3
 * both return a PersistentMapBuilder whose map field points back here, so that builder's build can
 * return this same map when nothing changed.
 */
package util.collections;

import F.r_2;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.y;

import java.util.Map;

public final class PersistentHashMap extends F.d_2 implements p0_2, Map {

    public static final PersistentHashMap EMPTY = new PersistentHashMap(r_2.e, 0);

    public PersistentHashMap(r_2 node, int size) {
        super(node, size);
    }

    @Override
    public final F.f_2 a_3() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override // F.d_2
    public boolean containsKey(Object obj) {
        return !(obj instanceof y) ? false : super.containsKey((y) obj);
    }

    @Override // F.d_2
    public boolean containsValue(Object value) {
        return !(value instanceof n1_2) ? false : super.containsValue((n1_2) value);
    }

    @Override
    public final D.e_2 builder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override // F.d_2
    public Object get(Object key) {
        return !(key instanceof y) ? null : (n1_2) super.get((y) key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // Map's default getOrDefault is used, which calls this class's get and containsKey.
        return !(key instanceof y) ? defaultValue : (n1_2) Map.super.getOrDefault((y) key, (n1_2) defaultValue);
    }
}
