package tv.medal.recorder.game.presentation.dashboard.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.medal.analytics.core.AnalyticsTracker;

import factories.ViewModelFactories;

import app.injection.ActivityComponent;

import generated.GeneratedComponentOwner;

import managers.ContextUtils;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

/**
 * Hilt base for LibraryFragment. It wraps the fragment's context so injected bindings resolve
 * through the fragment's component, and it injects members once, on the first attach.
 */
public abstract class HiltLibraryFragment extends Fragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentManager;
        // The wrapper keeps the context from the first attach, so a later attach to a different
        // activity is rejected instead of silently reusing the stale wrapper.
        checks.Intrinsics.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-aware wrapper rather than the
        // plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity)
            // checks the activity still matches.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag read at first attach says otherwise;
        // in all other cases it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before resolving, so when both onAttach overloads run the second call
        // does nothing.
        this.injected = true;
        LibraryEntryPoint entryPoint = (LibraryEntryPoint) generatedComponent();
        // This cast holds only because LibraryFragment is the sole subclass this base is written
        // for.
        LibraryFragment fragment = (LibraryFragment) this;
        ActivityComponent component = (ActivityComponent) entryPoint;
        fragment.analytics = (AnalyticsTracker) component.appComponent.analyticsCoreProvider.get();
        // The shared preferences binding is still resolved, though the fragment keeps no reference to it.
        checks.Intrinsics.checkNotNullParameter((SharedPreferences) component.appComponent.sharedPreferencesProvider.get(), "sharedPreferences");
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked creation: the volatile field lets other threads see a manager created
            // under the lock without taking the lock themselves.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
