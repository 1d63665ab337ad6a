/*
 * Fragment base that creates a ComponentContextWrapper on first attach and creates a
 * ComponentManager lazily, each once per fragment. getContext and the layout inflater return
 * wrappers bound to this fragment instead of the host context. injectIfNeeded runs once: it reads
 * analytics and preferences from the component's providers and stores them on the fragment cast to
 * LauncherFragment.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentOwner;

import checks.Intrinsics;

import app.injection.ActivityComponent;
import app.injection.ProviderHolder;

import com.medal.analytics.core.AnalyticsTracker;

import managers.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class LauncherFragmentBase extends Fragment implements GeneratedComponentOwner {
    /**
     * Created by initializeComponentContext and then reused; onAttach(Activity) checks its
     * activity against later attaches.
     */
    public ComponentContextWrapper componentManager;
    /**
     * When true, getContext returns the wrapper even after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity fails this check.
        Intrinsics.checkState(this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection because the component lookup relies on it; this
        // overload skips the activity check.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is a clone bound to a new wrapper, so inflated views see the component
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The body runs only once, so the first wrapper and the first needsGetContextFix result
        // stay.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.needsGetContextFix(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookups, so if a cast below fails the fragment stays
            // marked injected and later attaches do not retry.
            this.injected = true;
            LauncherInjector launcherInjector = (LauncherInjector) generatedComponent();
            LauncherFragment launcherFragment = (LauncherFragment) this;
            // The injector must be an ActivityComponent; its app component supplies analytics and
            // its own provider supplies preferences.
            ActivityComponent activityComponent = (ActivityComponent) launcherInjector;
            launcherFragment.analytics = (AnalyticsTracker) activityComponent.appComponent.analyticsCoreProvider.get();
            launcherFragment.preferences = (ProviderHolder) activityComponent.provider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking: the second read inside the lock stops two threads from each
            // building a manager.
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
        // Default view model requests go through the factory that ViewModelFactories wraps.
        return ViewModelFactories.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and no fix applies; otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
