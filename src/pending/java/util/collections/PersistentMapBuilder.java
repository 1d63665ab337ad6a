/*
 * Mutable builder for PersistentHashMap with y keys and n1_2 values; like the map, it answers
 * queries and removals with other key types by false, null or the default. build compares its root
 * node c with the recorded map's node a and returns that map or a new one over c.
 */
package util.collections;

import F.r_2;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.y;

public final class PersistentMapBuilder extends F.f_2 {

    public PersistentHashMap map;

    public PersistentMapBuilder(F.d_2 map) {
        super(map);
    }

    @Override // F.f_2
    public boolean containsKey(Object obj) {
        return !(obj instanceof y) ? false : super.containsKey((y) obj);
    }

    @Override // F.f_2
    public boolean containsValue(Object value) {
        return !(value instanceof n1_2) ? false : super.containsValue((n1_2) value);
    }

    @Override // F.f_2
    public Object get(Object key) {
        if (!(key instanceof y)) {
            return null;
        }
        return (n1_2) super.get((y) key);
    }

    @Override // F.f_2
    public Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof y) ? defaultValue : (n1_2) super.getOrDefault((y) key, (n1_2) defaultValue);
    }

    @Override // F.f_2, D.e_2
    public PersistentHashMap build() {
        PersistentHashMap persistentHashMap;
        r_2 root = this.c;
        PersistentHashMap persistentHashMap2 = this.map;
        // An unchanged root means nothing was edited, so the previous map is reused instead of
        // allocating a new one.
        if (root == persistentHashMap2.a) {
            persistentHashMap = persistentHashMap2;
        } else {
            this.b = new I.b_2();
            persistentHashMap = new PersistentHashMap(this.c, c());
        }
        // The result is recorded, so a later build with no edits returns it again.
        this.map = persistentHashMap;
        return persistentHashMap;
    }

    @Override // F.f_2
    public Object remove(Object key) {
        if (!(key instanceof y)) {
            return null;
        }
        return (n1_2) super.remove((y) key);
    }
}
