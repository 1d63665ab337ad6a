// Stand-in for Hilt's component managers (ActivityComponentManager, FragmentComponentManager and
// ServiceComponentManager under one name, as the code uses it): builds, once, the component of the
// activity, fragment or service that owns it, through the application's ComponentBuilders. An
// activity's retained component is kept in a ViewModel of the activity, so it survives configuration
// changes, as Hilt's ActivityRetainedComponentManager does.
package managers;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import generated.GeneratedComponentOwner;

public class ComponentManager implements GeneratedComponentOwner {
    private final Object owner;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public Object getComponent() {
        return generatedComponent();
    }

    /** The activity's extras holder, kept with its retained component. */
    public LifecycleHelper getLifecycleHelper() {
        return retained((ComponentActivity) owner).lifecycleHelper;
    }

    /**
     * One class here serves fragments, activities and services, choosing its path by the owner's
     * runtime type, where Hilt keeps a separate manager class for each. Any other owner, including
     * an activity that is not a ComponentActivity, gets an IllegalStateException on the first
     * generatedComponent() call.
     */
    private Object createComponent() {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            Activity host = fragment.getActivity();
            if (host == null) {
                throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
            }
            if (!(host instanceof GeneratedComponentOwner)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
            }
            Object activityComponent = ((GeneratedComponentOwner) host).generatedComponent();
            return builders(host.getApplication()).fragmentComponent(activityComponent, fragment);
        }
        if (owner instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) owner;
            return builders(activity.getApplication()).activityComponent(retained(activity).component, activity);
        }
        if (owner instanceof Service) {
            Service service = (Service) owner;
            return builders(service.getApplication()).serviceComponent(service);
        }
        throw new IllegalStateException("No component for " + owner.getClass());
    }

    static ComponentBuilders builders(Application application) {
        if (!(application instanceof ComponentBuilders)) {
            throw new IllegalStateException("Hilt components need an @HiltAndroidApp Application. Found: "
                    + (application == null ? null : application.getClass()));
        }
        return (ComponentBuilders) application;
    }

    private static RetainedHolder retained(ComponentActivity activity) {
        ComponentBuilders builders = builders(activity.getApplication());
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return (T) new RetainedHolder(builders.retainedComponent());
            }
        };
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(RetainedHolder.class);
    }

    /** The activity-retained component and its extras holder, kept in the activity's ViewModelStore. */
    public static final class RetainedHolder extends ViewModel {
        final Object component;
        final LifecycleHelper lifecycleHelper = new LifecycleHelper();

        RetainedHolder(Object component) {
            this.component = component;
        }
    }

    /** The Activity behind a (possibly wrapped) context, or the innermost context if none. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context findBaseContext(Context context) {
        return findActivity(context);
    }

    public static Context contextActivity(Context context) {
        return findActivity(context);
    }
}
