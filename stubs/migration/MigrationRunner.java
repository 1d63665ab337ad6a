// Stand-in: Firestore's data migrations over the local store; the merged runnable
// com.google.android.material.checkbox.a_2 (kind 7) runs the BUILD_OVERLAYS one.
package migration;

import firestore.remote.LocalStore;

public final class MigrationRunner {
    public final LocalStore store;

    public MigrationRunner(LocalStore store) {
        this.store = store;
    }
}
