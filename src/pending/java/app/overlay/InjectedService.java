package app.overlay;

import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

import checks.Intrinsics;

import runtime.KotlinHelpers;

import app.coroutines.CoroutineScopes;

import generated.GeneratedComponentOwner;

import managers.ServiceComponentHolder;

import app.injection.AppComponent;

import app.install.PackageInstallChecker;

import android.app.Service;
import android.content.Context;

import com.medal.analytics.core.AnalyticsTracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tv.medal.recorder.game.MedalApplication;
import tv.medal.recorder.game.models.data.preferences.SharedPreference;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.utils.service.overlay.OverlayService;

/**
 * Builds its generated component lazily and injects OverlayService's fields once in onCreate.
 */
public abstract class InjectedService extends Service implements GeneratedComponentOwner {
    public boolean injected = false;
    public volatile ServiceComponentHolder componentHolder;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // second check under the lock stops two threads from creating two holders.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ServiceComponentHolder(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to one pass per instance, even if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            ServiceComponent serviceComponent = (ServiceComponent) generatedComponent();
            // Every subclass must be OverlayService, otherwise this cast throws
            // ClassCastException.
            OverlayService overlayService = (OverlayService) this;
            AppComponent appComponent = ((app.injection.ServiceComponent) serviceComponent).appComponent;
            overlayService.prefs = appComponent.createTokenStore();
            overlayService.analytics = (AnalyticsTracker) appComponent.analyticsCoreProvider.get();
            overlayService.gamesRepository = appComponent.createGamesRepository();
            overlayService.cameraRecordingIdsFileStorage = appComponent.createCategoryRepository();
            overlayService.recorderStateRepository = (RecorderRepository) appComponent.recorderRepositoryProvider.get();
            PackageInstallChecker appModule = appComponent.appModule;
            Context context = appModule.context;
            Intrinsics.checkNotNull(context);
            overlayService.preferences = new SharedPreference(context);
            Context applicationContext = appModule.context;
            Intrinsics.checkNotNull(applicationContext);
            Job dispatcher = KotlinHelpers.newJob();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            KotlinHelpers.requireValue(executor, "newSingleThreadExecutor(...)");
            // The service's scope: its own thread, under a Job that onDestroy cancels.
            overlayService.serviceScope = CoroutineScopes.create(KotlinHelpers.combineContext(ExecutorsKt.from(executor), dispatcher));
            MedalApplication application = (MedalApplication) applicationContext;
        }
        // Injection finishes before super.onCreate(), so the fields are set when base start-up
        // runs.
        super.onCreate();
    }
}
