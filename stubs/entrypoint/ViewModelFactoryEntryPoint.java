// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint: the activity component names
// the view models it can build.
package entrypoint;

import java.util.Set;

public interface ViewModelFactoryEntryPoint {
    Set viewModelClassNames();
}
