/*
 * Gives each activity subclass one lazily built ComponentManager, hands out that manager's
 * generated component, and in injectActivity fills the subclass's fields from it. Every method
 * switches on the final variant field, but apart from the constructors and injectActivity all
 * branches do the same work. getComponentManager sets the shared manager field only while it is
 * null, under componentLock, whichever method asks first. onCreate fetches the manager's
 * LifecycleHelper and, when that helper reports invalid, hands it this activity's default
 * view-model creation extras; onDestroy clears them again.
 */
package app.dashboard;

import managers.ComponentManager;
import managers.LifecycleHelper;

import factories.ViewModelFactories;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import app.injection.AppComponent;
import app.injection.RecorderFactory;
import app.injection.ViewModelComponent;

import generated.GeneratedComponentOwner;

import garrovo.GarroVoComponent;

import tv.medal.recorder.game.presentation.DashboardActivity;
import tv.medal.recorder.game.presentation.age.GarroVoActivity;
import tv.medal.recorder.game.presentation.auth.AuthActivity;
import tv.medal.recorder.game.presentation.auth.AuthMarker;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsActivity;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsIntent;
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsActivity;
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsEntryPoint;
import tv.medal.recorder.game.presentation.recorder.ClippingAllActivity;
import tv.medal.recorder.game.presentation.recorder.RecordActivity;
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity;
import tv.medal.recorder.game.presentation.tutorial.TutorialMarker;

import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore;

import com.medal.analytics.core.AnalyticsTracker;

import recording.ClippingAllComponent;
import recording.RecordComponent;

import token.TokenRepository;
import app.update.InAppUpdateRepository;

/**
 * Shared base for eight activities picked by variant. The injectActivity casts map them as 0
 * Dashboard, 1 GarroVo, 2 Auth, 3 Settings, 4 RecorderPermissions, 5 ClippingAll, 6 Record,
 * and any other value Tutorial. Each branch casts this to that class, so a subclass must pass its
 * own variant or injection fails with ClassCastException.
 */
public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentOwner {

    /**
     * Monitor for the second null check on componentManager. Every creation path in this class
     * locks this same object, so two threads racing on first access end up with one manager.
     */
    public final Object componentLock;
    /**
     * Null until first requested. It is volatile so that the unlocked first check only sees a
     * manager after its construction has been published, which the double-checked creation relies
     * on.
     */
    public volatile ComponentManager componentManager;
    /**
     * Once-only flag for injectActivity. It is set to true before any cast or provider lookup
     * runs, so a second call does nothing even if the first call threw part way through.
     */
    public boolean injected;
    /**
     * Set in onCreate only when the Application implements GeneratedComponentOwner. Otherwise it
     * stays null, and onDestroy checks for that.
     */
    public LifecycleHelper lifecycleHelper;
    /**
     * Set once by a constructor from the subclass's argument and read by every switch in this
     * class.
     */
    public final int variant;

    /**
     * Registers one context-available listener built as m_2(this, n), with n picked from the
     * variant: 6 gives 7, 2 gives 3, and every other value gives 1.
     */
    public BaseComponentActivity(int v) {
        this.variant = v;
        this.componentLock = new Object();
        this.injected = false;
        // The default label sits between the cases, which Java allows; cases 6 and 2 still match
        // their own values first.
        switch (v) {
            case 6:
                addOnContextAvailableListener(new m_2(this, 7));
                break;
            default:
                addOnContextAvailableListener(new m_2(this, 1));
                break;
            case 2:
                addOnContextAvailableListener(new m_2(this, 3));
                break;
        }
    }

    /**
     * Returns this activity's single ComponentManager and creates it on the first call. Variants 0
     * to 3 go through the private helpers below and the rest are written inline. All of them use
     * the same double-checked pattern on the one shared field, so the variant does not change
     * which manager is returned.
     */
    public final ComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                return getDashboardComponentManager();
            case 1:
                return getGarroVoComponentManager();
            case 2:
                return getAuthComponentManager();
            case 3:
                return getSettingsComponentManager();
            case 4:
                // The first check runs without the lock, so the common path, where the manager
                // already exists, takes no monitor.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        // The second check runs under the lock. A thread that waited while another
                        // thread built the manager finds it set and does not build a second one.
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 5:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 6:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                // Covers every variant not listed above, including negative values.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds a fresh ComponentManager around this activity. Every variant makes the same
     * constructor call, and the path after default gives the same result. The new manager is not
     * stored, so callers that want the shared one should go through getComponentManager.
     */
    public final ComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            case 3:
                return new ComponentManager(this);
            case 4:
                return new ComponentManager(this);
            case 5:
                return new ComponentManager(this);
            case 6:
                return new ComponentManager(this);
            default:
                break;
        }
        return new ComponentManager(this);
    }

    /**
     * Fills the subclass's fields from the generated component. Each branch casts the component to
     * the entry type for its screen, reaches the app-wide AppComponent through a
     * ViewModelComponent cast, and calls get() on providers for the fields. A component of the
     * wrong type throws ClassCastException.
     */
    public final void injectActivity() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast to UpdateRequest here and to ViewModelComponent below,
                    // so the object must implement both.
                    UpdateRequest updateRequest = (UpdateRequest) generatedComponent();
                    DashboardActivity dashboardActivity = (DashboardActivity) this;
                    AppComponent appComponent = ((ViewModelComponent) updateRequest).appComponent;
                    dashboardActivity.passedStore = (PassedDataStore) appComponent.passedDataStoreProvider.get();
                    // Filled from recorderContextProvider; that provider's get() result must be an
                    // InAppUpdateRepository, or the cast throws.
                    dashboardActivity.inAppUpdateRepository = (InAppUpdateRepository) appComponent.recorderContextProvider.get();
                    dashboardActivity.analyticsTracker = (AnalyticsTracker) appComponent.analyticsCoreProvider.get();
                    // These two fields come from create methods on AppComponent, which are called
                    // here, rather than from provider get() calls.
                    dashboardActivity.recorderNotificationVisibilityRepository = appComponent.createSettingsStore();
                    dashboardActivity.recorderPreferenceSwitch = appComponent.createRecorderSettings();
                    dashboardActivity.tokenRepository = (TokenRepository) appComponent.tokenRepositoryProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    GarroVoComponent garroVoComponent = (GarroVoComponent) generatedComponent();
                    GarroVoActivity garroVoActivity = (GarroVoActivity) this;
                    // Branches 1 to 3 inject no fields. getClass() only forces a
                    // NullPointerException if the component is null, and the casts above still
                    // check the component's type and this activity's class.
                    garroVoComponent.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    AuthMarker authMarker = (AuthMarker) generatedComponent();
                    AuthActivity authActivity = (AuthActivity) this;
                    authMarker.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    SettingsIntent settingsIntent = (SettingsIntent) generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) this;
                    settingsIntent.getClass();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    RecorderPermissionsEntryPoint recorderPermissionsEntryPoint = (RecorderPermissionsEntryPoint) generatedComponent();
                    RecorderPermissionsActivity recorderPermissionsActivity = (RecorderPermissionsActivity) this;
                    AppComponent appComponent2 = ((ViewModelComponent) recorderPermissionsEntryPoint).appComponent;
                    // All three fields in this branch come from appComponent; nothing else is read
                    // from the ViewModelComponent.
                    recorderPermissionsActivity.prefs = appComponent2.createTokenStore();
                    recorderPermissionsActivity.medalAnalytics = (AnalyticsTracker) appComponent2.analyticsCoreProvider.get();
                    recorderPermissionsActivity.passedDataStore = (PassedDataStore) appComponent2.passedDataStoreProvider.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // This branch sets a single field, taken from the app component's
                    // recorderRepositoryProvider.
                    ClippingAllComponent clippingAllComponent = (ClippingAllComponent) generatedComponent();
                    ((ClippingAllActivity) this).recorderStateRepository = (RecorderRepository) ((ViewModelComponent) clippingAllComponent).appComponent.recorderRepositoryProvider.get();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    RecordComponent recordComponent = (RecordComponent) generatedComponent();
                    ViewModelComponent viewModelComponent = (ViewModelComponent) recordComponent;
                    AppComponent appComponent3 = viewModelComponent.appComponent;
                    RecordActivity recordActivity = (RecordActivity) this;
                    recordActivity.analytics = (AnalyticsTracker) appComponent3.analyticsCoreProvider.get();
                    // recorderFactory is the only field in this method read from the
                    // ViewModelComponent's own viewModelProvider rather than from appComponent.
                    recordActivity.recorderFactory = (RecorderFactory) viewModelComponent.viewModelProvider.get();
                    recordActivity.recordingRepository = (RecorderRepository) appComponent3.recorderRepositoryProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The default branch casts to TutorialMarker and then to ViewModelComponent,
                    // so the component must implement both.
                    TutorialMarker tutorialMarker = (TutorialMarker) generatedComponent();
                    TutorialActivity tutorialActivity = (TutorialActivity) this;
                    AppComponent appComponent4 = ((ViewModelComponent) tutorialMarker).appComponent;
                    tutorialActivity.passedStore = (PassedDataStore) appComponent4.passedDataStoreProvider.get();
                    tutorialActivity.analytics = (AnalyticsTracker) appComponent4.analyticsCoreProvider.get();
                    return;
                }
                return;
        }
    }

    @Override // injection.GeneratedComponentOwner
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                break;
        }
        return ViewModelFactories.withDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 1:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 3:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 4:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 5:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 6:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            default:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentOwner) && (this.lifecycleHelper = getComponentManager().getLifecycleHelper()).isInvalid()) {
                    this.lifecycleHelper.extras = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                LifecycleHelper lifecycleHelper = this.lifecycleHelper;
                if (lifecycleHelper != null) {
                    lifecycleHelper.extras = null;
                    break;
                }
                break;
            case 1:
                super.onDestroy();
                LifecycleHelper lifecycleHelper2 = this.lifecycleHelper;
                if (lifecycleHelper2 != null) {
                    lifecycleHelper2.extras = null;
                    break;
                }
                break;
            case 2:
                super.onDestroy();
                LifecycleHelper lifecycleHelper3 = this.lifecycleHelper;
                if (lifecycleHelper3 != null) {
                    lifecycleHelper3.extras = null;
                    break;
                }
                break;
            case 3:
                super.onDestroy();
                LifecycleHelper lifecycleHelper4 = this.lifecycleHelper;
                if (lifecycleHelper4 != null) {
                    lifecycleHelper4.extras = null;
                    break;
                }
                break;
            case 4:
                super.onDestroy();
                LifecycleHelper lifecycleHelper5 = this.lifecycleHelper;
                if (lifecycleHelper5 != null) {
                    lifecycleHelper5.extras = null;
                    break;
                }
                break;
            case 5:
                super.onDestroy();
                LifecycleHelper lifecycleHelper6 = this.lifecycleHelper;
                if (lifecycleHelper6 != null) {
                    lifecycleHelper6.extras = null;
                    break;
                }
                break;
            case 6:
                super.onDestroy();
                LifecycleHelper lifecycleHelper7 = this.lifecycleHelper;
                if (lifecycleHelper7 != null) {
                    lifecycleHelper7.extras = null;
                    break;
                }
                break;
            default:
                super.onDestroy();
                LifecycleHelper lifecycleHelper8 = this.lifecycleHelper;
                if (lifecycleHelper8 != null) {
                    lifecycleHelper8.extras = null;
                    break;
                }
                break;
        }
    }

    /**
     * Lazy getter used by variant 0. It writes the same shared field as the inline branches, so
     * every getter returns the one manager.
     */
    private ComponentManager getDashboardComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Variant 1's copy. If createComponentManager throws, the field stays null, so the next call
     * tries again.
     */
    private ComponentManager getGarroVoComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Variant 2's copy. The lock is released when the synchronized block exits, whether creation
     * returns or throws.
     */
    private ComponentManager getAuthComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Variant 3's copy. It takes no argument because getComponentManager has already chosen the
     * branch from the variant.
     */
    private ComponentManager getSettingsComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Passes v to the AppCompatActivity constructor, which takes a content layout resource id, and
     * takes the variant from variantId instead. Its listener choice differs from the one-argument
     * constructor: 7 gives 8, 5 gives 6, 4 gives 5, 3 gives 4, and any other value gives 2.
     */
    public BaseComponentActivity(int v, int variantId) {
        super(v);
        this.variant = variantId;
        this.componentLock = new Object();
        this.injected = false;
        switch (variantId) {
            case 7:
                addOnContextAvailableListener(new m_2(this, 8));
                break;
            default:
                addOnContextAvailableListener(new m_2(this, 2));
                break;
            case 5:
                addOnContextAvailableListener(new m_2(this, 6));
                break;
            case 4:
                addOnContextAvailableListener(new m_2(this, 5));
                break;
            case 3:
                addOnContextAvailableListener(new m_2(this, 4));
                break;
        }
    }
}
