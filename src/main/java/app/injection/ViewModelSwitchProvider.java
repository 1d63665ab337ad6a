/*
 * Builds dependency objects on demand, chosen by two integers fixed at construction: switchId
 * picks between a RecorderFactory and the view models, and viewModelId picks which view model.
 * Each get call constructs a new object. Shared services come from providers on the application
 * component, while many view models reach repositories through the parent component, which must
 * then be a ScopedComponent. Ids outside the handled ranges fail with an AssertionError carrying
 * the id.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.ViewModel;

import app.category.CategoryRepository;
import app.launcher.GameRepository;
import app.media.local.ClipFileDirectory;
import app.media.local.LocalClipRepository;
import app.media.local.MediaStoreQueryConfig;
import com.medal.analytics.core.AnalyticsTracker;
import component.ComponentContract;
import app.compose.ComposeContentUtils;
import app.db.game.WorkDaoHolder;
import clips.LocalClipsRepository;
import app.install.PackageInstallChecker;
import password.PasswordInteractor;
import app.common.Preconditions;
import prefs.PreferencesStore;
import javax.inject.Provider;
import token.TokenRepository;
import user.UserRepository;
import tv.medal.recorder.game.data.network.api.CategoryService;
import tv.medal.recorder.game.data.network.api.UserService;
import tv.medal.recorder.game.domain.password.PasswordAuthHolder;
import tv.medal.recorder.game.presentation.auth.age.AgeViewModel;
import tv.medal.recorder.game.presentation.auth.login.LoginViewModel;
import tv.medal.recorder.game.presentation.auth.main.AuthMainViewModel;
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel;
import tv.medal.recorder.game.presentation.dashboard.faq.FaqViewModel;
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherViewModel;
import tv.medal.recorder.game.presentation.dashboard.library.LibraryViewModel;
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderViewModel;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsViewModel;
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedViewModel;
import tv.medal.recorder.game.presentation.dashboard.settings.audio.SettingsAudioViewModel;
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel;
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel;
import tv.medal.recorder.game.presentation.dashboard.settings.video.SettingsVideoViewModel;
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsViewModel;
import tv.medal.recorder.game.presentation.tutorial.TutorialViewModel;
import tv.medal.recorder.game.repositories.counter.CounterPreferences;
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.store.age.AgeDataStore;
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore;
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository;

public final class ViewModelSwitchProvider implements Provider {
    /**
     * Zero selects the recorder-factory branch; every other value, whatever its number, selects
     * the view-model branch.
     */
    public final int switchId;
    public final AppComponent appComponent;
    /**
     * Cast to ViewModelComponent by RecorderFactory and to ScopedComponent by the view-model
     * cases, so the concrete type must suit whichever branch is used.
     */
    public final ComponentContract parentComponent;
    /**
     * Ranges over 0 to 15 for view models; under switch 0 only 0 is accepted.
     */
    public final int viewModelId;

    /**
     * Arguments arrive as viewModelId then switchId, the reverse of the field order. So (app,
     * parent, 8, 1) builds RecorderViewModel, while (app, parent, 1, 8) builds
     * AppShortcutViewModel.
     */
    public ViewModelSwitchProvider(AppComponent appComponent, ComponentContract parentComponent, int viewModelId, int switchId) {
        this.switchId = switchId;
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
        this.viewModelId = viewModelId;
    }

    @Override
    public Object get() {
        // switch 0 only supplies the recorder factory; any other switch builds the view model picked by viewModelId
        switch(this.switchId) {
            case 0:
                if(this.viewModelId == 0) {
                    // The factory keeps this provider so it can later read the same application
                    // and parent components when creating a recorder.
                    return new RecorderFactory(this);
                }
                else {
                    // For example, switchId 0 with viewModelId 3 ends here with AssertionError(3).
                    throw new AssertionError(this.viewModelId);
                }
            default:
                ViewModel viewModel;
                switch(this.viewModelId) {
                    case 0:
                        // Depends only on the age data store taken from the application
                        // component's authDataStoreProvider.
                        viewModel = new AgeViewModel(((AgeDataStore)this.appComponent.authDataStoreProvider.get()));
                        break;
                    case 1:
                        viewModel = new AppShortcutViewModel();
                        break;
                    case 2:
                        // Needs the parent as a ScopedComponent twice: once for the auth
                        // repository, and once for the sync repository, which comes from a static
                        // helper that takes the parent as its argument.
                        viewModel = new AuthMainViewModel(((PassedDataStore)this.appComponent.passedDataStoreProvider.get()), ((ScopedComponent)this.parentComponent).createAuthRepository(), ScopedComponent.createSyncRepository(((ScopedComponent)this.parentComponent)), ((AnalyticsTracker)this.appComponent.analyticsCoreProvider.get()));
                        break;
                    case 3:
                        viewModel = new FaqViewModel(((AnalyticsTracker)this.appComponent.analyticsCoreProvider.get()));
                        break;
                    case 4:
                        // The GameRepository is built from the parent's application context and
                        // games repository. The Application comes from
                        // ComposeContentUtils.getApplication on this.appComponent's context and
                        // passes through Preconditions.checkNotNull.
                        viewModel = new LauncherViewModel(new GameRepository(((Context)Preconditions.checkNotNull(((ScopedComponent)this.parentComponent).appComponent.appModule.context)), ((ScopedComponent)this.parentComponent).appComponent.createGamesRepository()), ((ScopedComponent)this.parentComponent).createJsonStore(), this.appComponent.createWidgetStore(), ((AnalyticsTracker)this.appComponent.analyticsCoreProvider.get()), ((RecorderContextRepository)this.appComponent.recorderContextRepositoryProvider.get()), ((Application)Preconditions.checkNotNull(ComposeContentUtils.getApplication(this.appComponent.appModule.context))));
                        break;
                    case 5:
                        // Nests local clip, games, category and counter sources into one
                        // LocalClipsRepository. The data store, shared preferences, category
                        // service and DAO are read through the parent's application component
                        // rather than this.appComponent.
                        viewModel = new LibraryViewModel(new LocalClipsRepository(new LocalClipRepository(new MediaStoreQueryConfig(((Context)Preconditions.checkNotNull(((ScopedComponent)this.parentComponent).appComponent.appModule.context))), new ClipFileDirectory()), ((ScopedComponent)this.parentComponent).appComponent.createGamesRepository(), new CategoryRepository(((CategoryService)((ScopedComponent)this.parentComponent).appComponent.categoryServiceProvider.get()), ((WorkDaoHolder)((ScopedComponent)this.parentComponent).appComponent.categoryDaoProvider.get())), new CounterPreferences(((DataStore)((ScopedComponent)this.parentComponent).appComponent.dataStoreProvider.get()))), ((AnalyticsTracker)this.appComponent.analyticsCoreProvider.get()), new PreferencesStore(((SharedPreferences)((ScopedComponent)this.parentComponent).appComponent.sharedPreferencesProvider.get())), ((ScopedComponent)this.parentComponent).createJsonStore());
                        break;
                    case 6:
                        // Login needs only the parent's auth repository and JSON store.
                        viewModel = new LoginViewModel(((ScopedComponent)this.parentComponent).createAuthRepository(), ((ScopedComponent)this.parentComponent).createJsonStore());
                        break;
                    case 7:
                        viewModel = new RecorderPermissionsViewModel();
                        break;
                    case 8:
                        // Builds its own AccessibilityServiceStateRepository over the parent's
                        // shared preferences; case 11 builds a separate instance the same way.
                        viewModel = new RecorderViewModel(this.appComponent.createTokenStore(), ((RecorderRepository)this.appComponent.recorderRepositoryProvider.get()), new tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository(((SharedPreferences)((ScopedComponent)this.parentComponent).appComponent.sharedPreferencesProvider.get())), ((RecorderContextRepository)this.appComponent.recorderContextRepositoryProvider.get()), this.appComponent.createUserRecordSettings());
                        break;
                    case 9:
                        // createAuthRepository is invoked twice here: once for the view model
                        // directly and once for the PasswordAuthHolder.
                        viewModel = new RegisterViewModel(((ScopedComponent)this.parentComponent).createAuthRepository(), new PasswordInteractor(((SharedPreferences)((ScopedComponent)this.parentComponent).appComponent.sharedPreferencesProvider.get())), new PasswordAuthHolder(((ScopedComponent)this.parentComponent).createAuthRepository()), ((ScopedComponent)this.parentComponent).createJsonStore(), new PackageInstallChecker(((Context)Preconditions.checkNotNull(((ScopedComponent)this.parentComponent).appComponent.appModule.context))));
                        break;
                    case 10:
                        // Pairs the token store with the Firebase installations API from the
                        // application component's provider.
                        viewModel = new SettingsAdvancedViewModel(this.appComponent.createTokenStore(), ((com.google.firebase.installations.FirebaseInstallationsApi)this.appComponent.firebaseInstallationsProvider.get()));
                        break;
                    case 11:
                        viewModel = new SettingsAudioViewModel(this.appComponent.createTokenStore(), new tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository(((SharedPreferences)((ScopedComponent)this.parentComponent).appComponent.sharedPreferencesProvider.get())), new AudioVolumeRepository(((DataStore)((ScopedComponent)this.parentComponent).appComponent.dataStoreProvider.get())));
                        break;
                    case 12:
                        // UserRepository takes both its service and its token store from the
                        // parent's application component.
                        viewModel = new SettingsHeaderViewModel(new UserRepository(((UserService)((ScopedComponent)this.parentComponent).appComponent.userServiceProvider.get()), ((ScopedComponent)this.parentComponent).appComponent.createTokenStore()));
                        break;
                    case 13:
                        viewModel = new SettingsVideoViewModel(this.appComponent.createTokenStore(), ((AnalyticsTracker)this.appComponent.analyticsCoreProvider.get()), this.appComponent.createRecorderSettings(), ((RecorderRepository)this.appComponent.recorderRepositoryProvider.get()), this.appComponent.createUserRecordSettings(), this.appComponent.createWidgetStore());
                        break;
                    case 14:
                        // The sync repository comes from the static ScopedComponent helper, and
                        // the token repository from the application component's provider.
                        viewModel = new SettingsViewModel(ScopedComponent.createSyncRepository(((ScopedComponent)this.parentComponent)), ((TokenRepository)this.appComponent.tokenRepositoryProvider.get()));
                        break;
                    case 15:
                        // The context passes through Preconditions.checkNotNull before reaching
                        // the tutorial view model.
                        viewModel = new TutorialViewModel(((Context)Preconditions.checkNotNull(this.appComponent.appModule.context)), this.appComponent.createTokenStore(), ((AnalyticsTracker)this.appComponent.analyticsCoreProvider.get()));
                        break;
                    default:
                        // Any id above 15, or any negative id, ends here; for example, switchId 1
                        // with viewModelId 16 throws AssertionError(16).
                        throw new AssertionError(this.viewModelId);
                }
                // get returns Object, so a caller has to rely on the configured viewModelId to
                // know which ViewModel subclass it received.
                return viewModel;
        }
    }
}
