// Stand-in for Hilt's component-builder entry points: the bridge through which the component managers
// below ask the application's generated code (app.injection.InjectedApplication) to build each child
// component. Hilt does this through builder interfaces on the generated components; the components in
// app/injection have none, so the application implements this instead.
package managers;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import java.util.Map;

import javax.inject.Provider;

public interface ComponentBuilders {
    /** The application-wide component. */
    Object applicationComponent();

    /** A new activity-retained component; kept across configuration changes by ComponentManager. */
    Object retainedComponent();

    /** A new activity component under the given retained component. */
    Object activityComponent(Object retainedComponent, Activity activity);

    /** A new fragment component under the given activity component. */
    Object fragmentComponent(Object activityComponent, Fragment fragment);

    /** A new service component. */
    Object serviceComponent(Service service);

    /** A new view-model component's providers, keyed by view-model class name. */
    Map<String, Provider<?>> viewModelProviders(Object activityComponent);
}
