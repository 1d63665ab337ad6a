/*
 * Assembles authentication-related objects on top of an AppComponent and holds sixteen view-model
 * providers that point back to both components. createAuthRepository pulls services, the token
 * repository, Gson and the analytics tracker from AppComponent's provider fields, and takes two
 * fresh AppSettings objects from createTokenStore. It also uses createJsonStore to build the
 * ErrorMapper that PendingUserWriter needs. The static createSyncRepository does similar wiring
 * for AuthSessionManager for a given instance.
 */
package app.injection;

import app.common.Preconditions;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.auth.AuthSessionManager;
import app.settings2.AppSettings;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import com.medal.analytics.core.AnalyticsTracker;

import app.compose.ComposeContentUtils;

import errors.ErrorMapper;

import app.lifecycle.ScopeComponent;

import app.session.AgeRepository;

import token.TokenRepository;

import component.ComponentContract;

import tv.medal.recorder.game.data.network.api.AuthService;
import tv.medal.recorder.game.data.network.api.FirestoreAuthService;
import tv.medal.recorder.game.presentation.auth.PendingUserWriter;
import tv.medal.recorder.game.repositories.auth.AuthRepository;

public final class ScopedComponent implements ScopeComponent, ComponentContract {
  /**
   * The source of every dependency these factories read; it is also handed to each view-model
   * provider.
   */
  public final AppComponent appComponent;

  public final ViewModelSwitchProvider provider0;

  public final ViewModelSwitchProvider provider1;

  public final ViewModelSwitchProvider provider2;

  public final ViewModelSwitchProvider provider3;

  public final ViewModelSwitchProvider provider4;

  public final ViewModelSwitchProvider provider5;

  public final ViewModelSwitchProvider provider6;

  public final ViewModelSwitchProvider provider7;

  public final ViewModelSwitchProvider provider8;

  public final ViewModelSwitchProvider provider9;

  public final ViewModelSwitchProvider provider10;

  public final ViewModelSwitchProvider provider11;

  public final ViewModelSwitchProvider provider12;

  public final ViewModelSwitchProvider provider13;

  public final ViewModelSwitchProvider provider14;

  public final ViewModelSwitchProvider provider15;

  /**
   * Only appComponent is stored. Each ViewModelSwitchProvider receives both components and its own
   * index from 0 to 15, and all sixteen get 1 as the last argument.
   */
  public ScopedComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
    this.appComponent = appComponent;
    provider0 = new ViewModelSwitchProvider(appComponent, this, 0, 1);
    provider1 = new ViewModelSwitchProvider(appComponent, this, 1, 1);
    provider2 = new ViewModelSwitchProvider(appComponent, this, 2, 1);
    provider3 = new ViewModelSwitchProvider(appComponent, this, 3, 1);
    provider4 = new ViewModelSwitchProvider(appComponent, this, 4, 1);
    provider5 = new ViewModelSwitchProvider(appComponent, this, 5, 1);
    provider6 = new ViewModelSwitchProvider(appComponent, this, 6, 1);
    provider7 = new ViewModelSwitchProvider(appComponent, this, 7, 1);
    provider8 = new ViewModelSwitchProvider(appComponent, this, 8, 1);
    provider9 = new ViewModelSwitchProvider(appComponent, this, 9, 1);
    provider10 = new ViewModelSwitchProvider(appComponent, this, 10, 1);
    provider11 = new ViewModelSwitchProvider(appComponent, this, 11, 1);
    provider12 = new ViewModelSwitchProvider(appComponent, this, 12, 1);
    provider13 = new ViewModelSwitchProvider(appComponent, this, 13, 1);
    provider14 = new ViewModelSwitchProvider(appComponent, this, 14, 1);
    provider15 = new ViewModelSwitchProvider(appComponent, this, 15, 1);
  }

  /**
   * Static, so the caller supplies the component. The three AgeRepository values come from indices
   * 37, 38 and 39, which forward the objects of indices 34, 31 and 33. Because they are gathered
   * in an ImmutableSet, equal objects would collapse into one entry.
   */
  public static AuthSessionManager createSyncRepository(ScopedComponent scopedComponent) {
    AppComponent appComponent;
    AnalyticsTracker analyticsTracker;
    SharedPreferences sharedPreferences;
    TokenRepository tokenRepository;
    AuthSessionManager authSessionManager;
    appComponent = scopedComponent.appComponent;
    analyticsTracker = (AnalyticsTracker)appComponent.analyticsCoreProvider.get();
    sharedPreferences = (SharedPreferences)appComponent.sharedPreferencesProvider.get();
    tokenRepository = (TokenRepository)appComponent.tokenRepositoryProvider.get();
    authSessionManager = new AuthSessionManager(analyticsTracker, sharedPreferences, tokenRepository,
            ImmutableSet.of(
            (AgeRepository)appComponent.authDataStoreHolderProvider.get(),
            (AgeRepository)appComponent.passedDataStoreHolderProvider.get(),
            (AgeRepository)appComponent.recorderContextHolderProvider.get()));
    return authSessionManager;
  }

  /**
   * Builds a new AuthRepository on each call. PendingUserWriter is assembled first because it is a
   * constructor argument; it gets the ErrorMapper from createJsonStore, the FirestoreAuthService
   * (index 36), a second token store and the Gson from index 17.
   */
  public final AuthRepository createAuthRepository() {
    AuthService authService;
    TokenRepository tokenRepository;
    ErrorMapper jsonStore;
    FirestoreAuthService firestoreAuthService;
    AppSettings tokenStore;
    AppSettings pendingUserTokenStore;
    Gson gson;
    PendingUserWriter pendingUserWriter;
    AnalyticsTracker analyticsTracker;
    AuthRepository authRepository;
    AppComponent appComponent = this.appComponent;
    authService = (AuthService)appComponent.authServiceProvider.get();
    tokenRepository = (TokenRepository)appComponent.tokenRepositoryProvider.get();
    // createTokenStore is called twice: this AppSettings goes to AuthRepository and the later one
    // goes to PendingUserWriter. The two are separate objects over the same preferences provider.
    tokenStore = appComponent.createTokenStore();
    jsonStore = createJsonStore();
    firestoreAuthService = (FirestoreAuthService)appComponent.firestoreAuthServiceProvider.get();
    pendingUserTokenStore = appComponent.createTokenStore();
    gson = (Gson)appComponent.gsonProvider.get();
    pendingUserWriter = new PendingUserWriter(jsonStore, firestoreAuthService, pendingUserTokenStore, gson);
    analyticsTracker = (AnalyticsTracker)appComponent.analyticsCoreProvider.get();
    authRepository = new AuthRepository(authService, tokenRepository, tokenStore, pendingUserWriter, analyticsTracker);
    return authRepository;
  }

  /**
   * Turns the AppComponent context into an Application via ComposeContentUtils.getApplication and
   * pairs it with the Gson from index 17 in a new ErrorMapper on every call.
   */
  public final ErrorMapper createJsonStore() {
    AppComponent appComponent;
    Gson gson;
    Context context;
    Application application;
    ErrorMapper jsonStore;

    appComponent = this.appComponent;
    gson = (Gson)appComponent.gsonProvider.get();

    context = appComponent.appModule.context;
    application = ComposeContentUtils.getApplication(context);
    Preconditions.checkNotNull(application);

    jsonStore = new ErrorMapper(gson, application);
    return jsonStore;
  }
}
