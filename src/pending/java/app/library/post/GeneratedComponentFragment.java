package app.library.post;

import factories.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.medal.analytics.core.AnalyticsTracker;

import managers.ContextUtils;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import generated.GeneratedComponentOwner;

import app.injection.ActivityComponent;

import checks.Checks;

import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment;

/**
 * Builds its dependency component lazily and injects fields once. The fragment's context is
 * replaced by a component context wrapper.
 */
public abstract class GeneratedComponentFragment extends DialogFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean needsContextFix;

    public GeneratedComponentFragment(int layoutId) {
        super(layoutId);
        // Must be set before generatedComponent can run, because that method locks on it.
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails fast if the fragment is attached to a different activity than the one the cached
        // wrapper was built on.
        Checks.checkState(componentContextWrapper == null || ComponentManager.contextActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Runs only once. Later calls keep the first wrapper and the first context-fix decision.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextUtils.requiresContextFix(super.getContext());
        }
    }

    /**
     * Both attach paths call this, but the flag makes injection run once. A subclass other than
     * PostDraftVideoFragment fails the cast below.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        PostDraftVideoFragmentInjector injector = (PostDraftVideoFragmentInjector) generatedComponent();
        ((PostDraftVideoFragment) this).medalAnalytics = (AnalyticsTracker) ((ActivityComponent) injector).appComponent.analyticsCoreProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper so that inflated views see this fragment's component
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and no fix is required. Otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
