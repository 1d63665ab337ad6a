/*
 * Base for dependency-injected dialog fragments: it wraps the host context in a component-aware
 * wrapper, lazily builds one component manager per fragment, and on the first attach pulls
 * dependencies from the activity component into the concrete subclass. Both attach overloads call
 * ensureComponentContext before injecting, so the wrapper exists before getContext, inflation or
 * injection read it. The layout inflater and the default view-model factory are also routed
 * through the component machinery.
 */
package ui.dialogs;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentOwner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ContextUtils;

import checks.Checks;

import app.injection.ActivityComponent;

import prefs.PreferencesStore;

public abstract class InjectedFragment extends DialogFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper it = componentContext;
        // An existing wrapper must unwrap to the same activity, which rejects a retained fragment
        // being reattached to a different activity.
        Checks.checkArgument(it == null || ComponentManager.unwrap(it) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag makes injection run once per instance, even when both attach overloads run or
        // attach happens again.
        if (!injected) {
            injected = true;
            ActivityComponent activityComponent = (ActivityComponent) ((ComponentHolder) generatedComponent());
            // Injection assumes this instance is a RoundedDialogFragment and fills its preferences
            // field from the app component's shared-preferences provider.
            RoundedDialogFragment roundedDialogFragment = (RoundedDialogFragment) this;
            roundedDialogFragment.preferences = new PreferencesStore((SharedPreferences) activityComponent.appComponent.sharedPreferencesProvider.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ActivityComponent activityComponent = (ActivityComponent) ((ComponentHolder) generatedComponent());
            RoundedDialogFragment roundedDialogFragment = (RoundedDialogFragment) this;
            roundedDialogFragment.preferences = new PreferencesStore((SharedPreferences) activityComponent.appComponent.sharedPreferencesProvider.get());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterCloneInContext = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the wrapper means views inflated for this fragment see the
        // component context rather than the plain host context.
        return inflaterCloneInContext.cloneInContext(new ComponentContextWrapper(inflaterCloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a finished manager
        // without locking, and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            // Records whether the host context was ready at the moment the wrapper was built; the
            // wrapper itself is kept either way.
            contextReady = !ContextUtils.isContextReady(super.getContext()) ? false : true;
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no host context and the wrapper was never
        // built on a ready one; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
