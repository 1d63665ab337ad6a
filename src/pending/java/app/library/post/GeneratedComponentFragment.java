package app.library.post;

import factories.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.D0_2;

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
public abstract class GeneratedComponentFragment extends p_2 implements GeneratedComponentOwner {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean needsContextFix;

    public GeneratedComponentFragment(int layoutId) {
        super(layoutId);
        // Default dialog fragment state
        x0 = new androidx.fragment.app.k_2(this, 0);
        y0 = new androidx.fragment.app.l_2(this);
        z0 = new m_2(this);
        A0_3 = 0;
        B0 = 0;
        C0 = true;
        D0 = true;
        E0 = -1;
        G0 = new n_2(this);
        L0 = false;
        // Must be set before generatedComponent can run, because that method locks on it.
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void B(Activity activity) {
        this.c0 = true;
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
            this.componentContext = new ComponentContextWrapper(super.p(), this);
            this.needsContextFix = ContextUtils.requiresContextFix(super.p());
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
    public final void C(Context context) {
        super.C(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.I(bundle);
        // Clones the inflater with a wrapper so that inflated views see this fragment's component
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context p() {
        // Returns null only when there is no base context and no fix is required. Otherwise it
        // returns the wrapper, building it if needed.
        if (super.p() == null && !this.needsContextFix) {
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
    public final D0_2 e() {
        return ViewModelFactories.createDefaultFactory(this, super.e());
    }
}
