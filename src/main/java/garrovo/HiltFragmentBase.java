/*
 * Base fragment that supplies a component-aware context and injects dependencies when the fragment
 * attaches. Both onAttach overloads create a ComponentContextWrapper around the host context once
 * and then inject once. getContext and the layout inflater hand out that wrapper instead of the
 * raw context. The generated component is built lazily through double-checked locking on
 * componentLock.
 */
package garrovo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import managers.ContextUtils;

import app.injection.ActivityComponent;

import generated.GeneratedComponentOwner;

import factories.ViewModelFactories;

import tv.medal.recorder.game.presentation.age.GarroVoFragment;
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentOwner {
    /**
     * Created on the first attach or getContext call and reused afterward.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Read once from the raw host context; when true, getContext returns the wrapper even if the
     * host context is null.
     */
    public boolean componentContextReady;
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Guard that makes a second attach callback skip injection.
     */
    public boolean injected;

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the activity behind the existing
        // wrapper is the same one being attached.
        G5.a_2.S(this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper as their context, rather than the host's.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if(this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.componentContextReady = ContextUtils.isComponentContextReady(super.getContext());
        }
    }

    // Injects the fragment's dependencies once, from the generated component
    public final void inject() {
        if(!this.injected) {
            // Set before the lookup, so a lookup that throws is not attempted again.
            this.injected = true;
            // The cast below assumes this instance is an GarroVoFragment.
            GarroVoInjector injector = (GarroVoInjector)this.generatedComponent();
            ((GarroVoFragment)this).passedStore = (PassedDataStore)((ActivityComponent)injector).appComponent.passedDataStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // from each creating one.
        if(this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if(super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentManager;
    }
}
