/*
 * Base fragment that gives a dependency-injection component to its subclass. When attached, it
 * wraps the host context in a ComponentContextWrapper and creates a ComponentManager on demand to
 * hand out the generated component. Either onAttach overload then injects once by pulling a
 * ProviderHolder from that component into ComposeFragment.dependency. getContext and
 * onGetLayoutInflater give out the wrapper rather than the raw context. The injection casts this
 * to ComposeFragment, so attaching requires the instance to be one.
 */
package app.hilt;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import app.common.Helpers;

import app.fragment.BaseFragment;

import generated.GeneratedComponentOwner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import managers.ContextUtils;

import app.injection.ActivityComponent;
import app.injection.ProviderHolder;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper contextWrapper;
    /**
     * volatile lets the unlocked null check in generatedComponent see a manager that another
     * thread has fully built and published.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean isHiltContext;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check under componentLock stops two racing threads from each creating a manager.
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context, unless an earlier wrapper creation
        // found the base context to be a component context; in that case the stored wrapper is
        // still returned.
        if(super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.injectIfNecessary();
        return this.contextWrapper;
    }

    public final void injectIfNecessary() {
        // The wrapper is built only once, so later attaches keep the first wrapper;
        // onAttach(Activity) checks that the activity has not changed.
        if(this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextUtils.isComponentContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's base context must
        // be this same activity, or checkState throws.
        Helpers.checkState(wrapper == null || ComponentManager.findBaseContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
        // The flag makes injection run at most once, even when both onAttach overloads run for the
        // same attach.
        if(!this.injected) {
            this.injected = true;
            ((ComposeFragment)this).dependency = (ProviderHolder)((ActivityComponent)((FragmentComponent)this.generatedComponent())).provider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
        if(!this.injected) {
            this.injected = true;
            ((ComposeFragment)this).dependency = (ProviderHolder)((ActivityComponent)((FragmentComponent)this.generatedComponent())).provider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters obtained through this fragment are cloned with a wrapper around the original
        // inflater, so inflated views get a component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
