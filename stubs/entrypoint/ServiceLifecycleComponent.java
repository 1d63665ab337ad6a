// Stand-in for Hilt's ActivityRetainedLifecycle implementation: callbacks run when the retained scope
// ends.
package entrypoint;

import java.util.ArrayList;
import java.util.List;

public final class ServiceLifecycleComponent {
    private final List<Runnable> listeners = new ArrayList<>();

    public void addOnClearedListener(Runnable listener) {
        listeners.add(listener);
    }

    public void dispatchOnCleared() {
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
