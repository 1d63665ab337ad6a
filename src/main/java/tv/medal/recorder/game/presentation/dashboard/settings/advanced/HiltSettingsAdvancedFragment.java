/*
 * Injection base for SettingsAdvancedFragment. Attaching first wraps the host context in a
 * ComponentContextWrapper, then fills medalAnalytics from the component obtained through a
 * ComponentManager that is built on first use. Both onAttach overloads perform the same two steps,
 * and the injected flag makes the second pass a no-op. getContext and onGetLayoutInflater return
 * wrappers rather than the raw context, and ViewModel creation goes through ViewModelFactories.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced;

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

public abstract class HiltSettingsAdvancedFragment extends Fragment implements GeneratedComponentOwner {

    /**
     * Built once, on first attach or first getContext, then reused; each layout inflater receives
     * a separate wrapper.
     */
    public ComponentContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so the lock-free null check in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped to true before the component is requested, so a throwing request is not retried on a
     * later attach.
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
            // This assignment needs the concrete class to be SettingsAdvancedFragment; any other
            // subclass fails with ClassCastException.
            SettingsAdvancedFragmentComponent settingsAdvancedFragmentComponent = (SettingsAdvancedFragmentComponent) generatedComponent();
            ((SettingsAdvancedFragment) this).medalAnalytics = (AnalyticsTracker) ((ActivityComponent) settingsAdvancedFragmentComponent).appComponent.analyticsCoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is entered only while the manager is null, and the second null check inside
            // stops two threads from each creating one.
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
        // When there is no host context and the fix is not disabled, callers get null; otherwise
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around the inflater's context on every call, separate from
        // componentContext.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; a retained
        // fragment moved to another activity fails this check.
        G5.a_2.S(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
