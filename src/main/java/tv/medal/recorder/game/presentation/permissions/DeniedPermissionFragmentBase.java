/*
 * Attaches the denied-permission fragment to its dependency component. On attach it builds a
 * context wrapper once, then runs a single injection pass that fetches the component as
 * DeniedPermissionEntryPoint. The component itself is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view model factory is the one
 * ViewModelFactories builds around the superclass factory.
 */
package tv.medal.recorder.game.presentation.permissions;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;
import generated.GeneratedComponentOwner;
import checks.Checks;
import managers.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class DeniedPermissionFragmentBase extends Fragment implements GeneratedComponentOwner {

    public volatile ComponentManager generatedComponent = null;

    public final Object componentLock = new Object();

    public ComponentContextWrapper componentManager;

    public boolean contextChecked;

    public boolean injected = false;

    /**
     * Passes the layout resource id straight to the AndroidX Fragment constructor.
     */
    public DeniedPermissionFragmentBase(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment reattached to a different activity fails this check; a first attach
        // with no wrapper yet always passes.
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both overloads share this flag, so whichever runs first injects and the other skips;
        // onAttach(Context) reaches onAttach(Activity) through super for activity hosts.
        if (!this.injected) {
            this.injected = true;
            DeniedPermissionEntryPoint entryPoint = (DeniedPermissionEntryPoint) generatedComponent();
            // The cast throws ClassCastException unless this instance is a
            // DeniedPermissionFragment.
            DeniedPermissionFragment fragment = (DeniedPermissionFragment) this;
            // The entry point has nothing to inject
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DeniedPermissionEntryPoint entryPoint = (DeniedPermissionEntryPoint) generatedComponent();
            DeniedPermissionFragment fragment = (DeniedPermissionFragment) this;
            // The entry point has nothing to inject
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and records ContextUtils.isContextFixDisabled;
        // later calls keep both even if the host context changes.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read outside the lock, repeated inside it, so concurrent first calls share one
        // ComponentManager.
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
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
