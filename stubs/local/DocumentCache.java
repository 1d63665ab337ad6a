// Stand-in: Firestore's remote document cache, kept in memory in insertion order, for the merged
// runnable com.google.android.material.checkbox.a_2 (kinds 6 and 7).
package local;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DocumentCache {
    public final LinkedHashMap<String, Object> documents = new LinkedHashMap<>();

    public Map<String, Object> getAll(Set<String> keys) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (String key : keys) {
            if (documents.containsKey(key)) {
                found.put(key, documents.get(key));
            }
        }
        return found;
    }

    /** Drops the oldest documents beyond max and returns how many went. */
    public int trimTo(int max) {
        int removed = 0;
        Iterator<String> it = documents.keySet().iterator();
        while (documents.size() > max && it.hasNext()) {
            it.next();
            it.remove();
            removed++;
        }
        return removed;
    }
}
