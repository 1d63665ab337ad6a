/*
 * Base class that wires dependency injection into SettingsFragment. On attach it wraps the host
 * context in a ComponentContextWrapper, then injects the analytics tracker from the component that
 * a lazily built ComponentManager supplies. Both onAttach overloads run the same wrap-then-inject
 * sequence, and the injected flag keeps a second call from repeating it. getContext and
 * onGetLayoutInflater hand out wrappers instead of the raw context, and the default ViewModel
 * factory is routed through ViewModelFactories.
 */
package tv.medal.recorder.game.presentation.dashboard.settings;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentOwner;

import app.injection.ActivityComponent;

import com.medal.analytics.core.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ContextUtils;

public abstract class HiltSettingsFragment extends Fragment implements GeneratedComponentOwner {

    /**
     * Created once, on the first attach or the first getContext call, and reused after that;
     * inflaters get their own separate wrappers.
     */
    public ComponentContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has fully published.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the component is fetched, so if the fetch throws, the next attach does not retry
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast to SettingsFragment works only when the concrete subclass is
            // SettingsFragment; any other subclass throws ClassCastException here.
            SettingsFragmentComponent settingsFragmentComponent = (SettingsFragmentComponent) generatedComponent();
            ((SettingsFragment) this).analyticsTracker = (AnalyticsTracker) ((ActivityComponent) settingsFragmentComponent).appComponent.analyticsCoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // This is double-checked locking: the lock is taken only while no manager exists, and
            // the inner check stops two threads from each building one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, callers get null instead of a wrapper;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflation gets a fresh wrapper around the inflater's own context, not the cached
        // componentContext.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // An existing wrapper must resolve to this same activity; a fragment reattached to a
        // different activity trips the check with the retained-fragment message.
        G5.a_2.S(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
