/*
 * Base fragment that wires TutorialFragment into a component graph. On attach it wraps the host
 * context in a ComponentContextWrapper, then takes a PassedDataStore from the activity component's
 * provider and assigns it to the subclass. The component manager is created lazily under a lock.
 * Both the layout inflater and getContext hand out the wrapped context, so inflated views and
 * callers see the component-aware one.
 */
package tv.medal.recorder.game.presentation.tutorial;

import factories.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Intrinsics;
import managers.ContextUtils;
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import generated.GeneratedComponentOwner;
import app.injection.ActivityComponent;
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore;

// Supplies a component-aware context and injects TutorialFragment once it is attached.
public abstract class TutorialFragmentBase extends Fragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentContext;
    /**
     * Captured once, when the wrapper is first built; getContext uses it to decide whether to
     * return null.
     */
    public boolean contextAvailable;
    /**
     * volatile, so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so that a later attach does not inject a second time.
     */
    public boolean injected = false;

    public TutorialFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureInjected() {
        // The wrapper is built once and reused across later attaches.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = ContextUtils.isContextAvailable(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // These casts hold only for a TutorialFragment whose component is an ActivityComponent;
        // any other subclass fails here with a ClassCastException.
        TutorialFragmentEntryPoint entryPoint = (TutorialFragmentEntryPoint) generatedComponent();
        ((TutorialFragment) this).passedDataStore = (PassedDataStore) ((ActivityComponent) entryPoint).appComponent.passedDataStoreProvider
                .get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // A later attach must be to the same activity the wrapper already wraps; the first attach
        // passes because the wrapper is still null.
        Intrinsics.checkState(componentContextWrapper == null || ComponentManager.unwrap(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that views inflated by this fragment get the
        // component-aware context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and contextAvailable is false. Otherwise
        // the wrapper is returned, even after super.getContext() becomes null.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }
}
