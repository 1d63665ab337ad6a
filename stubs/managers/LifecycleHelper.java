// Stand-in for Hilt's SavedStateHandleHolder: keeps the creation extras an activity hands over in
// onCreate, for view models built by the activity's retained component.
package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class LifecycleHelper {
    /** Set by the activity in onCreate and cleared in onDestroy. */
    public CreationExtras extras;

    /** True while no extras are held, i.e. the activity still has to hand them over. */
    public boolean isInvalid() {
        return extras == null;
    }
}
