// Stand-in: Firestore's per-user document overlays (local writes laid over remote documents), for the
// merged runnable com.google.android.material.checkbox.a_2 (kind 7).
package local;

import java.util.HashMap;
import java.util.Map;

import auth.User;

public final class OverlayCache {
    public final User user;
    public final Map<String, Object> overlays = new HashMap<>();

    public OverlayCache(User user) {
        this.user = user;
    }
}
