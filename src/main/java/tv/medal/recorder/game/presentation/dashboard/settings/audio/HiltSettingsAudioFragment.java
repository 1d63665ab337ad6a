/*
 * Injection base for SettingsAudioFragment. Attachment wraps the host context in a
 * ComponentContextWrapper and then assigns analyticsTracker from the component that a
 * ComponentManager, built on first request, provides. Both onAttach overloads repeat this pair of
 * steps, and the injected flag turns the repeat into a no-op. getContext and onGetLayoutInflater
 * hand out wrappers instead of the host context, and ViewModelFactories wraps the default
 * ViewModel factory.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio;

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

public abstract class HiltSettingsAudioFragment extends Fragment implements GeneratedComponentOwner {

    /**
     * Made on the first attach or getContext call and kept from then on; inflaters get their own
     * wrappers.
     */
    public ComponentContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so a thread that skips the lock still sees a completely constructed manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Marked true before the component is fetched, so a failed fetch is not repeated by a later
     * attach.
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
            // Only a SettingsAudioFragment subclass survives the cast below; any other concrete
            // class throws ClassCastException.
            SettingsAudioFragmentComponent settingsAudioFragmentComponent = (SettingsAudioFragmentComponent) generatedComponent();
            ((SettingsAudioFragment) this).analyticsTracker = (AnalyticsTracker) ((ActivityComponent) settingsAudioFragmentComponent).appComponent.analyticsCoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while no manager exists, and the re-check under the lock
            // stops a second manager from being built concurrently.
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
        // null is returned while there is no host context and the fix is not disabled; otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater clone gets a new wrapper over the inflater's context instead of reusing
        // componentContext.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // An already created wrapper must belong to the activity being attached; reattaching a
        // retained fragment to another activity fails here.
        G5.a_2.S(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
