package app.injection;

import app.dispatchers.DispatcherHolder;

import app.common.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.game.BlockedGamesDao;
import app.db.game.SupportedGameDao;
import app.db.game.WorkDaoHolder;
import app.install.PackageInstallChecker;
import app.launcher.GamesRepository;
import app.launcher.SupportedGamesSyncable;
import app.settings2.AppSettings;
import app.widget.WidgetComponent;

import javax.inject.Provider;

import app.scope.ScopeHolder;

import app.coroutines.CoroutineScopes;

import providers.ScopedProviders;

import app.category.CategoryRepository;

import app.worker.WorkerComponent;

import app.component.ReceiverComponent;
import app.component.ServiceComponent;

import component.ComponentContract;

import app.activity.ActivityComponent;

import app.fragment.FragmentComponent;

import app.view.ViewComponent;

import app.viewmodel.ViewModelComponent;

import app.settings.SettingsStore;

import notification.RecordingNotifier;

import tv.medal.recorder.game.data.network.api.CategoryService;
import tv.medal.recorder.game.data.network.api.GamesService;
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings;
import tv.medal.recorder.game.repositories.widget.WidgetPreferences;
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences;

import androidx.datastore.core.DataStore;

/**
 * The root component. It holds one Provider per shared binding, created in the constructor, plus
 * factory methods that build new objects on every call.
 */
public final class AppComponent implements WorkerComponent, ReceiverComponent, ServiceComponent, ComponentContract, ProviderHost, WidgetComponent, ActivityComponent, FragmentComponent, ViewComponent, ViewModelComponent {

  public final AppComponent self = this;

  /**
   * Its context field is the source of every Context used by the providers and factories, and each
   * use checks it for null.
   */
  public final PackageInstallChecker appModule;

  public final Provider serviceProvider;

  public final Provider recorderProvider;

  public final Provider settingsProvider;

  public final Provider storageProvider;

  public final Provider preferencesProvider;

  public final Provider analyticsProvider;

  public final Provider sharedPreferencesProvider;

  public final Provider interceptorProvider;

  public final Provider gsonProvider;

  public final Provider tokenRepositoryProvider;

  public final Provider authInterceptorProvider;

  public final Provider authExpiredInterceptorProvider;

  public final Provider okHttpInterceptorsProvider;

  public final Provider okHttpClientProvider;

  public final Provider retrofitRemoteConfigProvider;

  public final Provider remoteConfigProvider;

  public final Provider applicationProvider;

  public final Provider analyticsCoreProvider;

  public final Provider analyticsProvidersProvider;

  public final Provider retrofitApiProvider;

  public final Provider gamesServiceProvider;

  public final Provider databaseBuilderProvider;

  public final Provider supportedGamesDaoProvider;

  public final Provider blockedGamesDaoProvider;

  public final Provider categoryServiceProvider;

  public final Provider categoryDaoProvider;

  public final Provider recorderRepositoryProvider;

  public final Provider categoryRepositoryProvider;

  public final Provider gamesRepositoryProvider;

  public final Provider scopedComponentProvider;

  public final Provider dataStoreProvider;

  public final Provider passedDataStoreProvider;

  public final Provider recorderContextProvider;

  public final Provider recorderContextRepositoryProvider;

  public final Provider authDataStoreProvider;

  public final Provider authServiceProvider;

  public final Provider firestoreAuthServiceProvider;

  public final Provider authDataStoreHolderProvider;

  public final Provider passedDataStoreHolderProvider;

  public final Provider recorderContextHolderProvider;

  public final Provider firebaseInstallationsProvider;

  public final Provider userServiceProvider;

  public AppComponent(PackageInstallChecker appModule) {
    this.appModule = appModule;
    // The numbers match the cases of SwitchingProvider.get, as the casts made by each field's
    // users show. Some field names differ from what they yield. analyticsProvider is 7, the
    // in-memory cache. applicationProvider is 8, Amplitude. analyticsProvidersProvider is 5, the
    // initializer. okHttpClientProvider is 12, a Retrofit client. recorderContextProvider is 32,
    // the update repository.
    serviceProvider = ScopedProviders.scoped(new SwitchingProvider(this, 0));
    recorderProvider = ScopedProviders.scoped(new SwitchingProvider(this, 1));
    settingsProvider = ScopedProviders.scoped(new SwitchingProvider(this, 2));
    storageProvider = ScopedProviders.scoped(new SwitchingProvider(this, 3));
    preferencesProvider = ScopedProviders.scoped(new SwitchingProvider(this, 4));
    analyticsProvider = ScopedProviders.scoped(new SwitchingProvider(this, 7));
    sharedPreferencesProvider = ScopedProviders.scoped(new SwitchingProvider(this, 9));
    interceptorProvider = ScopedProviders.scoped(new SwitchingProvider(this, 14));
    gsonProvider = ScopedProviders.scoped(new SwitchingProvider(this, 17));
    tokenRepositoryProvider = ScopedProviders.scoped(new SwitchingProvider(this, 16));
    authInterceptorProvider = ScopedProviders.scoped(new SwitchingProvider(this, 15));
    authExpiredInterceptorProvider = ScopedProviders.scoped(new SwitchingProvider(this, 18));
    okHttpInterceptorsProvider = ScopedProviders.scoped(new SwitchingProvider(this, 13));
    okHttpClientProvider = ScopedProviders.scoped(new SwitchingProvider(this, 12));
    retrofitRemoteConfigProvider = ScopedProviders.scoped(new SwitchingProvider(this, 11));
    remoteConfigProvider = ScopedProviders.scoped(new SwitchingProvider(this, 10));
    applicationProvider = ScopedProviders.scoped(new SwitchingProvider(this, 8));
    analyticsCoreProvider = ScopedProviders.scoped(new SwitchingProvider(this, 6));
    analyticsProvidersProvider = ScopedProviders.scoped(new SwitchingProvider(this, 5));
    retrofitApiProvider = ScopedProviders.scoped(new SwitchingProvider(this, 20));
    gamesServiceProvider = ScopedProviders.scoped(new SwitchingProvider(this, 19));
    // Index 22 builds the database. Indexes 21, 23 and 25 each read one DAO from it.
    databaseBuilderProvider = ScopedProviders.scoped(new SwitchingProvider(this, 22));
    supportedGamesDaoProvider = ScopedProviders.scoped(new SwitchingProvider(this, 21));
    blockedGamesDaoProvider = ScopedProviders.scoped(new SwitchingProvider(this, 23));
    categoryServiceProvider = ScopedProviders.scoped(new SwitchingProvider(this, 24));
    categoryDaoProvider = ScopedProviders.scoped(new SwitchingProvider(this, 25));
    recorderRepositoryProvider = ScopedProviders.scoped(new SwitchingProvider(this, 26));
    categoryRepositoryProvider = ScopedProviders.scoped(new SwitchingProvider(this, 27));
    gamesRepositoryProvider = ScopedProviders.scoped(new SwitchingProvider(this, 28));
    scopedComponentProvider = ScopedProviders.scoped(new SwitchingProvider(this, 29));
    dataStoreProvider = ScopedProviders.scoped(new SwitchingProvider(this, 30));
    passedDataStoreProvider = ScopedProviders.scoped(new SwitchingProvider(this, 31));
    recorderContextProvider = ScopedProviders.scoped(new SwitchingProvider(this, 32));
    recorderContextRepositoryProvider = ScopedProviders.scoped(new SwitchingProvider(this, 33));
    authDataStoreProvider = ScopedProviders.scoped(new SwitchingProvider(this, 34));
    authServiceProvider = ScopedProviders.scoped(new SwitchingProvider(this, 35));
    firestoreAuthServiceProvider = ScopedProviders.scoped(new SwitchingProvider(this, 36));
    authDataStoreHolderProvider = ScopedProviders.scoped(new SwitchingProvider(this, 37));
    passedDataStoreHolderProvider = ScopedProviders.scoped(new SwitchingProvider(this, 38));
    recorderContextHolderProvider = ScopedProviders.scoped(new SwitchingProvider(this, 39));
    firebaseInstallationsProvider = ScopedProviders.scoped(new SwitchingProvider(this, 40));
    userServiceProvider = ScopedProviders.scoped(new SwitchingProvider(this, 41));
  }

  /**
   * A new WidgetPreferences is built on each call over the DataStore from index 30.
   */
  public final WidgetPreferences createWidgetStore() {
    return new WidgetPreferences((DataStore)this.dataStoreProvider.get());
  }

  /**
   * Each call builds a new GamesRepository and PackageInstallChecker. The DAOs and the service
   * come from the shared providers. Case 28 repeats this construction, so both must change
   * together.
   */
  public final SupportedGamesSyncable createGamesRepository() {
    Context context3;
    Context context;
    GamesService gamesService;
    GamesRepository gamesRepository;
    SupportedGameDao supportedGameDao;
    BlockedGamesDao blockedGamesDao;
    PackageInstallChecker packageInstallChecker;
    SupportedGamesSyncable supportedGamesSyncable;
    PackageInstallChecker appModule = this.appModule;
    context = appModule.context;
    Preconditions.checkNotNull(context);
    gamesService = (GamesService)this.gamesServiceProvider.get();
    gamesRepository = new GamesRepository(gamesService);
    supportedGameDao = (SupportedGameDao)this.supportedGamesDaoProvider.get();
    blockedGamesDao = (BlockedGamesDao)this.blockedGamesDaoProvider.get();
    context3 = appModule.context;
    Preconditions.checkNotNull(context3);
    packageInstallChecker = new PackageInstallChecker(context3);
    supportedGamesSyncable = new SupportedGamesSyncable(context, gamesRepository, supportedGameDao,
            blockedGamesDao, packageInstallChecker);
    return supportedGamesSyncable;
  }

  /**
   * Each call returns a new AppSettings over the same preferences from index 9. Case 8, case 18
   * and ScopedComponent each receive their own instance.
   */
  public final AppSettings createTokenStore() {
    Context context;
    SharedPreferences sharedPreferences;
    AppSettings appSettings;
    context = this.appModule.context;
    Preconditions.checkNotNull(context);
    sharedPreferences = (SharedPreferences)this.sharedPreferencesProvider.get();
    appSettings = new AppSettings(context, sharedPreferences);
    return appSettings;
  }

  /**
   * Each call builds a RecordingNotifier with a new CategoryRepository, a new SettingsStore and a
   * new coroutine scope.
   */
  public final RecordingNotifier createCategoryRepository() {
    Context context;
    CategoryService categoryService;
    WorkDaoHolder workDaoHolder;
    CategoryRepository categoryRepository;
    SettingsStore settingsStore;
    ScopeHolder scopeHolder;
    RecordingNotifier recordingNotifier;
    context = this.appModule.context;
    Preconditions.checkNotNull(context);
    categoryService = (CategoryService)this.categoryServiceProvider.get();
    workDaoHolder = (WorkDaoHolder)this.categoryDaoProvider.get();
    categoryRepository = new CategoryRepository(categoryService, workDaoHolder);
    settingsStore = createSettingsStore();
    scopeHolder = CoroutineScopes.create(DispatcherHolder.dispatcher);
    recordingNotifier = new RecordingNotifier(context, categoryRepository, settingsStore, scopeHolder);
    return recordingNotifier;
  }

  /**
   * A new SettingsStore is built on each call over the shared preferences.
   */
  public final SettingsStore createSettingsStore() {
    SharedPreferences sharedPreferences;
    SettingsStore settingsStore;
    sharedPreferences = (SharedPreferences)this.sharedPreferencesProvider.get();
    settingsStore = new SettingsStore(sharedPreferences);
    return settingsStore;
  }

  /**
   * A new FrameCacheTypePreferences is built on each call over the shared preferences.
   */
  public final FrameCacheTypePreferences createRecorderSettings() {
    SharedPreferences sharedPreferences;
    FrameCacheTypePreferences frameCacheTypePreferences;
    sharedPreferences = (SharedPreferences)this.sharedPreferencesProvider.get();
    frameCacheTypePreferences = new FrameCacheTypePreferences(sharedPreferences);
    return frameCacheTypePreferences;
  }

  /**
   * The token store and the recorder settings are both new instances built for this object only.
   */
  public final UserRecordSettings createUserRecordSettings() {
    AppSettings tokenStore;
    FrameCacheTypePreferences recorderSettings;
    UserRecordSettings userRecordSettings;
    tokenStore = createTokenStore();
    recorderSettings = createRecorderSettings();
    userRecordSettings = new UserRecordSettings(tokenStore, recorderSettings);
    return userRecordSettings;
  }
}
