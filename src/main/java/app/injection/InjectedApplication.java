package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;

import app.install.PackageInstallChecker;
import app.settings2.AppSettingsDao;
import app.util3.StartupTask;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.medal.analytics.core.AnalyticsTracker;

import config.AppConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import generated.GeneratedComponentOwner;
import managers.ComponentBuilders;

import tv.medal.recorder.game.MedalApplication;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;

/**
 * The generated application base (Hilt's Hilt_MedalApplication role): builds the application
 * component once, from a module around this application, fills MedalApplication's @Inject fields in
 * onCreate before the subclass runs, and builds the child components the component managers ask for
 * (activity-retained SingletonComponent, activity ViewModelComponent, fragment ActivityComponent,
 * service ServiceComponent, and a ScopedComponent per view model).
 */
public abstract class InjectedApplication extends Application implements GeneratedComponentOwner, ComponentBuilders {
    private final Object componentLock = new Object();
    private volatile AppComponent component;
    private boolean injected;

    public final AppComponent appComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent(new PackageInstallChecker(this));
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return appComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    private void inject() {
        if (injected) {
            return;
        }
        injected = true;
        AppComponent appComponent = appComponent();
        MedalApplication application = (MedalApplication) this;
        // The startup tasks are the providers of cases 0 to 5, run in that order.
        application.configuration = new AppConfiguration(ImmutableSet.of(
                (StartupTask) appComponent.serviceProvider.get(),
                (StartupTask) appComponent.recorderProvider.get(),
                (StartupTask) appComponent.settingsProvider.get(),
                (StartupTask) appComponent.storageProvider.get(),
                (StartupTask) appComponent.preferencesProvider.get(),
                (StartupTask) appComponent.analyticsProvidersProvider.get()));
        application.gamesManager = appComponent.createGamesRepository();
        application.recorderStateRepository = (RecorderRepository) appComponent.recorderRepositoryProvider.get();
        application.recorderNotificationManager = appComponent.createCategoryRepository();
        // The app declares no Hilt workers, so the factory holds none and WorkManager builds
        // workers the default way.
        application.workerFactory = new HiltWorkerFactory(ImmutableMap.of());
        application.userRecordSettings = appComponent.createUserRecordSettings();
        application.medalAnalytics = (AnalyticsTracker) appComponent.analyticsCoreProvider.get();
        application.appSettingsDao = new AppSettingsDao((SharedPreferences) appComponent.sharedPreferencesProvider.get());
        application.preferencesManager = appComponent.createTokenStore();
    }

    @Override
    public final Object applicationComponent() {
        return appComponent();
    }

    @Override
    public final Object retainedComponent() {
        return new SingletonComponent(appComponent());
    }

    @Override
    public final Object activityComponent(Object retainedComponent, Activity activity) {
        return new ViewModelComponent(appComponent(), (SingletonComponent) retainedComponent);
    }

    @Override
    public final Object fragmentComponent(Object activityComponent, Fragment fragment) {
        ViewModelComponent viewModelComponent = (ViewModelComponent) activityComponent;
        return new ActivityComponent(viewModelComponent.appComponent, viewModelComponent.singletonComponent, viewModelComponent);
    }

    @Override
    public final Object serviceComponent(Service service) {
        return new ServiceComponent(appComponent());
    }

    /**
     * A new view-model component; its providers follow the order of the activity component's
     * viewModelClassNames, so the n-th name is served by providerN.
     */
    @Override
    public final Map<String, Provider<?>> viewModelProviders(Object activityComponent) {
        ViewModelComponent viewModelComponent = (ViewModelComponent) activityComponent;
        ScopedComponent scoped = new ScopedComponent(viewModelComponent.appComponent, viewModelComponent.singletonComponent);
        Provider<?>[] providers = {
                scoped.provider0, scoped.provider1, scoped.provider2, scoped.provider3,
                scoped.provider4, scoped.provider5, scoped.provider6, scoped.provider7,
                scoped.provider8, scoped.provider9, scoped.provider10, scoped.provider11,
                scoped.provider12, scoped.provider13, scoped.provider14, scoped.provider15};
        Map<String, Provider<?>> map = new LinkedHashMap<>();
        int index = 0;
        for (Object name : viewModelComponent.viewModelClassNames()) {
            map.put((String) name, providers[index++]);
        }
        return map;
    }
}
