package app.injection;

import app.dispatchers.DispatcherHolder;

import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.RequestInterceptor;

import app.common.Preconditions;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.amplitude.AmplitudeAnalytics;
import app.db.game.BlockedGamesDao;
import app.db.game.SupportedGameDao;
import app.db.game.WorkDaoHolder;
import app.install.PackageInstallChecker;
import app.launcher.GamesRepository;
import app.launcher.SupportedGamesSyncable;
import app.settings2.AppSettings;
import app.util3.ChannelCreator;
import app.util3.AnalyticsInitializer;
import app.util3.ContextStartupTask;
import app.util3.DataInitializer;
import app.util3.ResourceInitializer;
import app.util3.TimberPlanter;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.installations.FirebaseInstallations;
import com.medal.analytics.core.AnalyticsCache;
import com.medal.analytics.core.AnalyticsTracker;
import com.medal.analytics.core.InMemoryAnalyticsCache;
import com.google.gson.Gson;

import app.context.ContextHolder;

import app.database.DatabaseBuilder;

import checks.Intrinsics;

import app.compose.ComposeContentUtils;

import app.scope.ScopeHolder;

import app.platform.FirebaseAppHolder;
import app.platform.PreferencesFactory;

import app.category.CategoryRepository;

import app.remoteconfig.RemoteConfigSource;

import token.TokenRepository;

import app.update.InAppUpdateRepository;

import app.coroutines.CoroutineScopes;

import app.retrofit.RetrofitClient;

import javax.inject.Provider;

import app.migrations.MigrationsHolder;

import app.datastore.DataStoreDelegates;

import com.google.firebase.installations.FirebaseInstallationsApi;

import androidx.datastore.core.DataStore;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Result;
import kotlin.ResultKt;

import tv.medal.recorder.game.MedalApplication;
import tv.medal.recorder.game.R;
import tv.medal.recorder.game.data.db.MedalRecorderDatabase;
import tv.medal.recorder.game.data.network.api.AuthService;
import tv.medal.recorder.game.data.network.api.CategoryService;
import tv.medal.recorder.game.data.network.api.FirestoreAuthService;
import tv.medal.recorder.game.data.network.api.GamesService;
import tv.medal.recorder.game.data.network.api.RemoteConfigService;
import tv.medal.recorder.game.data.network.api.UserService;
import tv.medal.recorder.game.data.network.interceptor.AuthExpiredInterceptor;
import tv.medal.recorder.game.data.network.interceptor.AuthInterceptor;
import tv.medal.recorder.game.data.network.interceptor.UserAgentInterceptor;
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.store.age.AgeDataStore;
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore;

/**
 * A single Provider type that serves every binding of AppComponent. The index picks one case of
 * get(), and each case builds its object from the component's other providers and its module
 * context.
 */
public final class SwitchingProvider
    implements Provider
{
    public final AppComponent component;
    public final int index;

    /**
     * The index is not checked here. A value outside 0 to 41 only fails later, when get() throws
     * AssertionError.
     */
    public SwitchingProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * get() keeps no cache of its own, so every call runs its case again and builds a new object
     * wherever the case constructs one.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                TimberPlanter timberplanter;
                
                timberplanter = new TimberPlanter();
                return timberplanter;
            }
            case 1: {
                ChannelCreator channelcreator;
                
                Context context = component.appModule.context;
                // Fails fast when the module has no context. The same check recurs before every
                // use of appModule.context below.
                Preconditions.checkNotNull(context);
                channelcreator = new ChannelCreator(context);
                return channelcreator;
            }
            case 2: {
                ContextHolder contextholder;
                ContextStartupTask contextstartuptask;
                
                Context context2 = component.appModule.context;
                Preconditions.checkNotNull(context2);
                contextholder = new ContextHolder(context2);
                contextstartuptask = new ContextStartupTask(contextholder);
                return contextstartuptask;
            }
            case 3: {
                DataInitializer datainitializer;
                
                Context context = component.appModule.context;
                Preconditions.checkNotNull(context);
                datainitializer = new DataInitializer(context);
                return datainitializer;
            }
            case 4: {
                ResourceInitializer resourceinitializer;
                
                Context context10 = component.appModule.context;
                Preconditions.checkNotNull(context10);
                resourceinitializer = new ResourceInitializer(context10);
                return resourceinitializer;
            }
            case 5: {
                AnalyticsTracker analyticstracker;
                AnalyticsInitializer analyticsinitializer;
                
                // analyticsCoreProvider serves index 6, the AnalyticsTracker. The string only
                // labels the failure message.
                analyticstracker = (AnalyticsTracker)component.analyticsCoreProvider.get();
                Intrinsics.checkNotNullParameter(analyticstracker, "medalAnalytics");
                analyticsinitializer = new AnalyticsInitializer(analyticstracker);
                return analyticsinitializer;
            }
            case 6: {
                // ImmutableSet keeps insertion order and drops duplicates. If both providers
                // return the same instance, the tracker gets one cache instead of two.
                Collection collection = ImmutableSet.of((AnalyticsCache)component.analyticsProvider.get(),
                        (AnalyticsCache)component.applicationProvider.get());
                Intrinsics.checkNotNullParameter(collection, "providers");
                // Passing a zero-length typed array makes toArray allocate an AnalyticsCache[] of
                // the right size, so the cast holds.
                AnalyticsCache[] providers = (AnalyticsCache[])collection.toArray(new AnalyticsCache[0]);
                // The tracker receives its own array of length 2, or 1 after de-duplication.
                AnalyticsCache[] providersCopy = Arrays.copyOf(providers, providers.length);
                return new AnalyticsTracker(providersCopy);
            }
            case 7: {
                return new InMemoryAnalyticsCache();
            }
            case 8: {
                AmplitudeAnalytics amplitudeanalytics;
                
                Context context33 = component.appModule.context;
                Preconditions.checkNotNull(context33);
                // createTokenStore builds a new AppSettings on each call, over the preferences
                // from index 9.
                AppSettings tokenstore23 = component.createTokenStore();
                RemoteConfigSource remoteconfigrepository23 = (RemoteConfigSource)component.remoteConfigProvider.get();
                Gson gson23 = (Gson)component.gsonProvider.get();
                Intrinsics.checkNotNullParameter(remoteconfigrepository23, "remoteConfigRepository");
                Intrinsics.checkNotNullParameter(gson23, "gson");
                // This cast requires the module context to be the MedalApplication instance
                // itself. Any other Context throws ClassCastException here.
                MedalApplication application = (MedalApplication)context33;
                amplitudeanalytics = new AmplitudeAnalytics(application, tokenstore23, remoteconfigrepository23, gson23);
                return amplitudeanalytics;
            }
            case 9: {
                Context context = component.appModule.context;
                Preconditions.checkNotNull(context);
                Object result;
                try {
                    // Result holds either the preferences or the thrown error, so a failing create
                    // never propagates out of this case.
                    result = PreferencesFactory.create(context);
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // On failure the store is reset and created once more; plain preferences are the last resort.
                if (result instanceof Result.Failure) {
                    Object retryResult;
                    try {
                        PreferencesFactory.reset(context);
                        retryResult = PreferencesFactory.create(context);
                    } catch (Throwable error) {
                        retryResult = ResultKt.createFailure(error);
                    }
                    if (retryResult instanceof Result.Failure) {
                        context.getSharedPreferences("tv.medal.app_preferences", 0);
                    }
                    result = retryResult;
                }
                // When both attempts failed, this yields null, which switches to the plain
                // preferences file below.
                SharedPreferences preferences = (SharedPreferences)(result instanceof Result.Failure ? null : result);
                if (preferences == null) {
                    // Mode 0 is Context.MODE_PRIVATE. The file name must stay as it is, or
                    // previously stored values are no longer found.
                    preferences = context.getSharedPreferences("tv.medal.app_preferences", 0);
                    Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                }
                return preferences;
            }
            case 10: {
                RemoteConfigService remoteconfigservice156;
                RemoteConfigSource remoteconfigsource;
                
                remoteconfigservice156 = (RemoteConfigService)component.retrofitRemoteConfigProvider.get();
                remoteconfigsource = new RemoteConfigSource(remoteconfigservice156);
                return remoteconfigsource;
            }
            case 11: {
                // Despite its name, okHttpClientProvider serves index 12, the Retrofit client
                // built on storage_base_url.
                RetrofitClient retrofit = (RetrofitClient)component.okHttpClientProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit-style create returns an implementation of the interface. The check
                // guards against a null coming back from the Java call.
                Object obj = retrofit.create(RemoteConfigService.class);
                Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
                return (RemoteConfigService)obj;
            }
            case 12: {
                HttpClient httpclient157;
                
                Context context77 = component.appModule.context;
                Preconditions.checkNotNull(context77);
                // okHttpInterceptorsProvider serves index 13, the HttpClient carrying the
                // interceptors.
                httpclient157 = (HttpClient)component.okHttpInterceptorsProvider.get();
                Gson gson28 = (Gson)component.gsonProvider.get();
                Intrinsics.checkNotNullParameter(httpclient157, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson28, "gson");
                // This is the same construction as case 20, differing only in the base URL
                // resource.
                return Preconditions.createRetrofit(
                        context77.getString(R.string.storage_base_url), context77, httpclient157, gson28);
            }
            case 13: {
                // The interceptors are added in this order: index 14, then 15, then 18.
                // ImmutableSet keeps that order, and an instance returned twice is added only
                // once.
                Iterable iterable = ImmutableSet.of((RequestInterceptor)component.interceptorProvider.get(),
                        (RequestInterceptor)component.authInterceptorProvider.get(),
                        (RequestInterceptor)component.authExpiredInterceptorProvider.get());
                Intrinsics.checkNotNullParameter(iterable, "interceptors");
                HttpClientBuilder builder = new HttpClientBuilder();
                for (RequestInterceptor interceptor : (Iterable<RequestInterceptor>)iterable) {
                    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                    builder.interceptors.add(interceptor);
                }
                // The builder is filled completely before the client is created from it.
                return new HttpClient(builder);
            }
            case 14: {
                UserAgentInterceptor useragentinterceptor;
                
                useragentinterceptor = new UserAgentInterceptor();
                return useragentinterceptor;
            }
            case 15: {
                TokenRepository tokenrepository = (TokenRepository)component.tokenRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(tokenrepository, "tokenRepository");
                return new AuthInterceptor(tokenrepository);
            }
            case 16: {
                Gson gson;
                SharedPreferences sharedpreferences;
                TokenRepository tokenrepository;
                
                // TokenRepository persists through whichever preferences case 9 produced, either
                // the factory-made store or the plain file.
                sharedpreferences = (SharedPreferences)component.sharedPreferencesProvider.get();
                gson = (Gson)component.gsonProvider.get();
                tokenrepository = new TokenRepository(sharedpreferences, gson);
                return tokenrepository;
            }
            case 17: {
                Gson gson18;
                
                // A default-configured Gson. Every consumer of gsonProvider, Retrofit clients and
                // token storage included, serialises with these defaults.
                gson18 = new Gson();
                return gson18;
            }
            case 18: {
                AppSettings tokenstore = component.createTokenStore();
                return new AuthExpiredInterceptor(tokenstore);
            }
            case 19: {
                RetrofitClient retrofit = (RetrofitClient)component.retrofitApiProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object obj13 = retrofit.create(GamesService.class);
                Intrinsics.checkNotNullExpressionValue(obj13, "create(...)");
                return (GamesService)obj13;
            }
            case 20: {
                HttpClient httpclient142;
                
                Context context57 = component.appModule.context;
                Preconditions.checkNotNull(context57);
                httpclient142 = (HttpClient)component.okHttpInterceptorsProvider.get();
                Gson gson19 = (Gson)component.gsonProvider.get();
                Intrinsics.checkNotNullParameter(httpclient142, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson19, "gson");
                return Preconditions.createRetrofit(
                        context57.getString(R.string.api_base_url), context57, httpclient142, gson19);
            }
            case 21: {
                MedalRecorderDatabase medalrecorderdatabase;
                SupportedGameDao supportedgamedao;
                
                // databaseBuilderProvider serves index 22. Every DAO here comes from the database
                // object it returns.
                medalrecorderdatabase = (MedalRecorderDatabase)component.databaseBuilderProvider.get();
                Intrinsics.checkNotNullParameter(medalrecorderdatabase, "medalRecorderDatabase");
                supportedgamedao = medalrecorderdatabase.getSupportedGameDao();
                Preconditions.checkNotNull(supportedgamedao);
                return supportedgamedao;
            }
            case 22: {
                Context context55 = component.appModule.context;
                Preconditions.checkNotNull(context55);
                // The file name identifies the on-disk database. Changing it opens an empty one.
                DatabaseBuilder roombuilder = com.bumptech.glide.c_2.t(context55, MedalRecorderDatabase.class,
                        "medal_recorder_database");
                // With this set, queries issued on the main thread are not rejected.
                roombuilder.allowMainThreadQueries = true;
                // Only the migrations in MigrationsHolder are registered as upgrade paths.
                roombuilder.addMigrations(MigrationsHolder.migrations);
                // With requireMigration off, a missing upgrade path does not stop the database
                // from opening. A downgrade may discard stored data.
                roombuilder.requireMigration = false;
                roombuilder.allowDestructiveMigrationOnDowngrade = true;
                return (MedalRecorderDatabase)roombuilder.build();
            }
            case 23: {
                MedalRecorderDatabase medalrecorderdatabase = (MedalRecorderDatabase)component.databaseBuilderProvider.get();
                Intrinsics.checkNotNullParameter(medalrecorderdatabase, "medalRecorderDatabase");
                BlockedGamesDao blockedgamesdao = medalrecorderdatabase.getBlockedGameDao();
                Preconditions.checkNotNull(blockedgamesdao);
                return blockedgamesdao;
            }
            case 24: {
                RetrofitClient retrofit = (RetrofitClient)component.retrofitApiProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object obj10 = retrofit.create(CategoryService.class);
                Intrinsics.checkNotNullExpressionValue(obj10, "create(...)");
                return (CategoryService)obj10;
            }
            case 25: {
                MedalRecorderDatabase medalrecorderdatabase = (MedalRecorderDatabase)component.databaseBuilderProvider.get();
                Intrinsics.checkNotNullParameter(medalrecorderdatabase, "medalRecorderDatabase");
                WorkDaoHolder categorydao = medalrecorderdatabase.getCategoryDao();
                Preconditions.checkNotNull(categorydao);
                return categorydao;
            }
            case 26: {
                RecorderRepository recorderrepository;
                
                Context context66 = component.appModule.context;
                Preconditions.checkNotNull(context66);
                // Two separate SupportedGamesSyncable instances are built, each with its own
                // GamesRepository and PackageInstallChecker.
                SupportedGamesSyncable supportedgamessyncable1 = component.createGamesRepository();
                SupportedGamesSyncable supportedgamessyncable2 = component.createGamesRepository();
                recorderrepository = new RecorderRepository(context66, supportedgamessyncable1, supportedgamessyncable2);
                return recorderrepository;
            }
            case 27: {
                CategoryService categoryservice114;
                WorkDaoHolder workdaoholder136;
                CategoryRepository categoryrepository115;
                
                categoryservice114 = (CategoryService)component.categoryServiceProvider.get();
                workdaoholder136 = (WorkDaoHolder)component.categoryDaoProvider.get();
                Intrinsics.checkNotNullParameter(categoryservice114, "categoryService");
                Intrinsics.checkNotNullParameter(workdaoholder136, "categoryDao");
                categoryrepository115 = new CategoryRepository(categoryservice114, workdaoholder136);
                return categoryrepository115;
            }
            case 28: {
                SupportedGamesSyncable supportedgamessyncable;
                
                Context context113 = component.appModule.context;
                Preconditions.checkNotNull(context113);
                GamesService gamesservice3 = (GamesService)component.gamesServiceProvider.get();
                // This mirrors AppComponent.createGamesRepository, so changes to either
                // construction need to be made in both.
                GamesRepository gamesrepository3 = new GamesRepository(gamesservice3);
                SupportedGameDao supportedgamedao3 = (SupportedGameDao)component.supportedGamesDaoProvider.get();
                BlockedGamesDao blockedgamesdao2 = (BlockedGamesDao)component.blockedGamesDaoProvider.get();
                Context context114 = component.appModule.context;
                Preconditions.checkNotNull(context114);
                PackageInstallChecker packageinstallchecker2 = new PackageInstallChecker(context114);
                Intrinsics.checkNotNullParameter(supportedgamedao3, "supportedGamesDao");
                Intrinsics.checkNotNullParameter(blockedgamesdao2, "blockedGamesDao");
                supportedgamessyncable = new SupportedGamesSyncable(context113, gamesrepository3, supportedgamedao3,
                        blockedgamesdao2, packageinstallchecker2);
                return supportedgamessyncable;
            }
            case 29: {
                // The factory is handed this provider. AppComponent wraps index 29 in
                // ScopedProviders.scoped.
                return new ProviderBackedFactory(this);
            }
            case 30: {
                Context context = component.appModule.context;
                Preconditions.checkNotNull(context);
                // The delegate is read with the first property descriptor and the module context.
                return (DataStore)DataStoreDelegates.dataStore.getValue(context, DataStoreDelegates.properties[0]);
            }
            case 31: {
                Context context165 = component.appModule.context;
                Preconditions.checkNotNull(context165);
                // A new scope on DispatcherHolder.dispatcher is created for every instance.
                ScopeHolder scopeholder174 = CoroutineScopes.create(DispatcherHolder.dispatcher);
                // This requires the module context to be an Application, otherwise
                // ClassCastException.
                Application application = (Application)context165;
                PassedDataStore passeddatastore = new PassedDataStore(application, scopeholder174);
                return passeddatastore;
            }
            case 32: {
                Context context115 = component.appModule.context;
                Preconditions.checkNotNull(context115);
                InAppUpdateRepository inappupdaterepository = new InAppUpdateRepository(context115);
                return inappupdaterepository;
            }
            case 33: {
                RecorderContextRepository recordercontextrepository;
                
                Context context133 = component.appModule.context;
                Preconditions.checkNotNull(context133);
                Object companion = RecorderContextRepository.Companion;
                Application application = (Application)context133;
                // The store name selects the stored data. Renaming it leaves existing entries
                // behind.
                recordercontextrepository = new RecorderContextRepository(application, "recorder_context");
                return recordercontextrepository;
            }
            case 34: {
                // Fails fast when no Application can be obtained from the module context.
                Application application = ComposeContentUtils.getApplication(component.appModule.context);
                Preconditions.checkNotNull(application);
                // The store name "auth" selects the stored data, as "recorder_context" does in
                // case 33.
                return new AgeDataStore(application, "auth");
            }
            case 35: {
                RetrofitClient retrofit = (RetrofitClient)component.retrofitApiProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object obj16 = retrofit.create(AuthService.class);
                Intrinsics.checkNotNullExpressionValue(obj16, "create(...)");
                return (AuthService)obj16;
            }
            case 36: {
                RetrofitClient retrofit = (RetrofitClient)component.retrofitApiProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object obj23 = retrofit.create(FirestoreAuthService.class);
                Intrinsics.checkNotNullExpressionValue(obj23, "create(...)");
                return (FirestoreAuthService)obj23;
            }
            case 37: {
                // Cases 37 to 39 re-expose another provider's object after a null check.
                // ScopedComponent casts all three to AgeRepository, so each returned type must
                // stay assignable to it.
                AgeDataStore agedatastore = (AgeDataStore)component.authDataStoreProvider.get();
                Intrinsics.checkNotNullParameter(agedatastore, "authDataStore");
                return agedatastore;
            }
            case 38: {
                PassedDataStore passeddatastore170 = (PassedDataStore)component.passedDataStoreProvider.get();
                Intrinsics.checkNotNullParameter(passeddatastore170, "passedDataStore");
                return passeddatastore170;
            }
            case 39: {
                RecorderContextRepository recordercontextrepository169 = (RecorderContextRepository)
                        component.recorderContextRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(recordercontextrepository169, "recorderContextRepository");
                return recordercontextrepository169;
            }
            case 40: {
                // The instance is looked up by FirebaseInstallationsApi in the app holder's
                // registry. The cast fails if something other than FirebaseInstallations is
                // registered there.
                FirebaseInstallations installations = (FirebaseInstallations)FirebaseAppHolder.getInstance()
                        .get(FirebaseInstallationsApi.class);
                Intrinsics.checkNotNullExpressionValue(installations, "getInstance(...)");
                return installations;
            }
            case 41: {
                RetrofitClient retrofit = (RetrofitClient)component.retrofitApiProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object obj15 = retrofit.create(UserService.class);
                Intrinsics.checkNotNullExpressionValue(obj15, "create(...)");
                return (UserService)obj15;
            }
        }
    // Reached only for an index with no case above. The message carries the index.
    throw new AssertionError(index);
  }

}
