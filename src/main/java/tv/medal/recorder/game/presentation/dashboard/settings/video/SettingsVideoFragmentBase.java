/*
 * Gives the video settings fragment a lazily built component, a context wrapper over its host
 * context and a single injection of the analytics tracker. Both onAttach overloads set up the
 * wrapper before injecting. getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the raw host context. View models come from a factory that ViewModelFactories builds around
 * the superclass factory.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;
import generated.GeneratedComponentOwner;
import checks.Checks;
import app.injection.ActivityComponent;
import com.medal.analytics.core.AnalyticsTracker;
import managers.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class SettingsVideoFragmentBase extends Fragment implements GeneratedComponentOwner {

    public volatile ComponentManager generatedComponent = null;

    public final Object componentLock = new Object();

    public ComponentContextWrapper componentManager;

    public boolean contextChecked;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass callback as called without delegating to it
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet, and on a later attach only if
        // the wrapper still resolves to this same activity.
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookup; in AndroidX onAttach(Context) also calls onAttach(Activity)
            // for activity hosts, so the second pass finds the flag and skips.
            this.injected = true;
            // Casts through the entry point to ActivityComponent and stores the tracker on the
            // SettingsVideoFragment subclass, so any other subclass fails with ClassCastException.
            SettingsVideoEntryPoint entryPoint = (SettingsVideoEntryPoint) generatedComponent();
            ((SettingsVideoFragment) this).medalAnalytics = (AnalyticsTracker) ((ActivityComponent) entryPoint).appComponent.analyticsCoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second null test inside the lock stops two threads from
        // each building a manager.
        if (this.generatedComponent == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A missing host context with contextChecked false yields null; for example, after detach
        // with contextChecked true the first wrapper is still returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
