/*
 * Dependency-injection base for a dialog fragment. It wraps the fragment's context in a
 * ComponentContextWrapper, lazily builds a ComponentManager for the generated component, and on
 * the first attach takes a widget store from the activity component. Each onAttach creates the
 * wrapper before asking for the component. getContext and onGetLayoutInflater then hand out the
 * wrapper, so lookups made through this fragment see it. The default view-model factory is also
 * wrapped, through ViewModelFactories.
 */
package app.widget;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentOwner;

import app.injection.ActivityComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ContextUtils;

import checks.Intrinsics;

/**
 * Base that injects the one subclass, RoundedDialogFragment, exactly once. Any other subclass
 * fails the casts in the two onAttach methods.
 */
public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentOwner {
    /**
     * Set from ContextUtils.resolveContextFlag when the wrapper is created. It lets getContext
     * return the wrapper even when the fragment has no host context.
     */
    public boolean contextReady;
    public boolean injected;
    /**
     * Created once by initializeComponentContext and reused on later attaches.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Volatile, so the unsynchronized null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentContextWrapper = hiltContext;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // a different activity fails the check with the given message.
        Intrinsics.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach methods can run. The flag keeps the store from being created twice.
        if (!injected) {
            injected = true;
            DialogEntryPoint entryPoint = (DialogEntryPoint) generatedComponent();
            ((RoundedDialogFragment) this).widgetPreferences = ((ActivityComponent) entryPoint).appComponent.createWidgetStore();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DialogEntryPoint entryPoint = (DialogEntryPoint) generatedComponent();
            ((RoundedDialogFragment) this).widgetPreferences = ((ActivityComponent) entryPoint).appComponent.createWidgetStore();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper built from the original inflater and this fragment,
        // so views inflated through it get that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.hiltContext == null) {
            // Calls super.getContext because the overridden getContext calls this method and would
            // recurse.
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.resolveContextFlag(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and no flag was recorded;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return hiltContext;
    }
}
