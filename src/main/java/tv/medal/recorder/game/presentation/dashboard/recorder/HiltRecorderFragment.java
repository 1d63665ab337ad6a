/*
 * Injection scaffolding for RecorderFragment on top of BaseFragment. On attach it creates a
 * context wrapper and, once, resolves the generated component as RecorderEntryPoint, injecting no
 * members. getContext and cloned inflaters hand out wrappers tied to this fragment. The component
 * manager is built at most once under componentManagerLock, and the default view model factory
 * passes through ViewModelFactories.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import factories.ViewModelFactories;

import generated.GeneratedComponentOwner;

import managers.ContextUtils;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

public abstract class HiltRecorderFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Wrapper around the host context, created once and reused across attaches and getContext
     * calls.
     */
    public ComponentContextWrapper componentManager;
    /**
     * When true, getContext wraps even a missing host context rather than returning null.
     */
    public boolean disableGetContext;
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads test and then set this, so the component is resolved only on the
     * first attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentManager;
        G5.a_2.S(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // RecorderFragment has no injected members; only the component is resolved.
        RecorderEntryPoint entryPoint = (RecorderEntryPoint) generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // RecorderFragment has no injected members; only the component is resolved.
        RecorderEntryPoint entryPoint = (RecorderEntryPoint) generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a fresh wrapper over the inflater, so views inflated for this
        // fragment reach the component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override // generated.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked test skip the lock once the
        // manager exists, and the locked test stops a second manager being built.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Only runs while no wrapper exists, so later calls, including those from getContext,
            // reuse the first wrapper.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag off, this returns null instead of creating a wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
