// Stand-in for Hilt's DefaultViewModelFactories and HiltViewModelFactory: the factory a Hilt
// activity or fragment hands to ViewModelProvider. View models the activity component names are
// built by a new view-model component from the application's ComponentBuilders; any other class goes
// to the default factory. The fragment bases call it under several names.
package factories;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import entrypoint.ViewModelFactoryEntryPoint;
import generated.GeneratedComponentOwner;
import managers.ComponentBuilders;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory withDefaultFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return create(activity, delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return create(fragment.requireActivity(), delegate);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapDefaultFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createDefaultFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    private static ViewModelProvider.Factory create(Activity activity, ViewModelProvider.Factory delegate) {
        Object activityComponent = ((GeneratedComponentOwner) activity).generatedComponent();
        Set names = ((ViewModelFactoryEntryPoint) activityComponent).viewModelClassNames();
        ComponentBuilders builders = (ComponentBuilders) activity.getApplication();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (!names.contains(modelClass.getName())) {
                    return delegate.create(modelClass, extras);
                }
                // The creation extras are not passed to the builders, so no SavedStateHandle comes
                // from them here, whereas Hilt builds each view-model component with a handle made
                // from the extras.
                Map<String, Provider<?>> providers = builders.viewModelProviders(activityComponent);
                Provider<?> provider = providers.get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                            + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap.");
                }
                // Hilt also gives the new view model a lifecycle that is cleared when the view
                // model is cleared; this stub does not.
                return modelClass.cast(provider.get());
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return create(modelClass, CreationExtras.Empty.INSTANCE);
            }
        };
    }
}
