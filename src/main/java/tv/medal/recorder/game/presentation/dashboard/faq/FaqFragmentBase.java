/*
 * Fragment base that creates a ComponentContextWrapper on first attach and creates a
 * ComponentManager lazily, each once per fragment. getContext and the layout inflater return
 * wrappers bound to this fragment instead of the raw host context. Injection runs at most once: it
 * casts the component to FaqInjector and this fragment to FaqFragment, so only a FaqFragment
 * subclass can attach without a ClassCastException, and it assigns no fields.
 */
package tv.medal.recorder.game.presentation.dashboard.faq;

import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentOwner;

import checks.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ContextUtils;

public abstract class FaqFragmentBase extends Fragment implements GeneratedComponentOwner {
    /**
     * Created by initializeComponentContext and then reused; onAttach(Activity) checks its
     * activity against later attaches.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Taken from ContextUtils.needsGetContextFix when the wrapper is created; if true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so that repeated attaches skip the injection block.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity fails this state check.
        Intrinsics.checkState(this.componentManager == null || ComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, because generatedComponent and getContext rely
        // on it.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FaqInjector faqInjector = (FaqInjector) generatedComponent();
            FaqFragment faqFragment = (FaqFragment) this;
            // Only a null check on the component; nothing is assigned into the FaqFragment.
            faqInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check whether the context changed.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FaqInjector faqInjector = (FaqInjector) generatedComponent();
            FaqFragment faqFragment = (FaqFragment) this;
            faqInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is a clone bound to a new wrapper, so views inflated through it
        // see the component context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The body runs only once, so later calls keep the first wrapper and the first
        // needsGetContextFix result.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.needsGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first unlocked read avoids locking after creation; the second read, inside the lock,
        // stops two threads from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models this fragment requests by default are created through the factory that
        // ViewModelFactories wraps.
        return ViewModelFactories.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and no fix applies; otherwise it returns
        // the wrapper, creating it if no attach has done so yet.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
