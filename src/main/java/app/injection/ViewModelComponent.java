/*
 * View-model-level component. It keeps the application and singleton components and a provider
 * configured with switch 0 and view-model id 0, which therefore yields a RecorderFactory. It also
 * publishes the fully qualified names of the sixteen view model classes that
 * ViewModelSwitchProvider can build.
 */
package app.injection;

import com.google.common.collect.ImmutableSet;

import providers.ScopedProviders;
import component.ComponentContract;
import entrypoint.ViewModelEntryPoint;
import entrypoint.ViewModelFactoryEntryPoint;
import holder.ViewModelComponentEntryPoint;
import app.dashboard.DashboardEntryPoint;
import garrovo.GarroVoEntryPoint;
import feature.FeatureEntryPoint;
import feature.FeatureComponent;
import javax.inject.Provider;
import tv.medal.recorder.game.presentation.auth.AuthMarker;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsIntent;
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsEntryPoint;
import tv.medal.recorder.game.presentation.tutorial.TutorialMarker;

public final class ViewModelComponent implements ViewModelEntryPoint, ViewModelFactoryEntryPoint, ViewModelComponentEntryPoint, ComponentContract, DashboardEntryPoint, GarroVoEntryPoint, AuthMarker, SettingsIntent, RecorderPermissionsEntryPoint, FeatureEntryPoint, FeatureComponent, TutorialMarker {
    public final SingletonComponent singletonComponent;
    public final AppComponent appComponent;
    public final ViewModelComponent self;
    public final Provider viewModelProvider;

    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        // Passes this while the constructor is still running; this works because appComponent, the
        // only field RecorderFactory later reads through the parent, is already set. Both the
        // provider and the parent then share the same application component instance.
        this.viewModelProvider = ScopedProviders.scoped(new ViewModelSwitchProvider(this.appComponent, this, 0, 0));
    }

    /**
     * Names appear in the same order as viewModelId cases 0 to 15 in ViewModelSwitchProvider; for
     * example, position 8 is RecorderViewModel, and case 8 builds it. ImmutableSet keeps insertion
     * order, so keeping both lists aligned keeps position i and case i naming the same class.
     */
    public ImmutableSet viewModelClassNames() {
        return ImmutableSet.of("tv.medal.recorder.game.presentation.auth.age.AgeViewModel", "tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel", "tv.medal.recorder.game.presentation.auth.main.AuthMainViewModel", "tv.medal.recorder.game.presentation.dashboard.faq.FaqViewModel", "tv.medal.recorder.game.presentation.dashboard.launcher.LauncherViewModel", "tv.medal.recorder.game.presentation.dashboard.library.LibraryViewModel", "tv.medal.recorder.game.presentation.auth.login.LoginViewModel", "tv.medal.recorder.game.presentation.permissions.RecorderPermissionsViewModel", "tv.medal.recorder.game.presentation.dashboard.recorder.RecorderViewModel", "tv.medal.recorder.game.presentation.auth.register.RegisterViewModel", "tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedViewModel", "tv.medal.recorder.game.presentation.dashboard.settings.audio.SettingsAudioViewModel", "tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel", "tv.medal.recorder.game.presentation.dashboard.settings.video.SettingsVideoViewModel", "tv.medal.recorder.game.presentation.dashboard.settings.SettingsViewModel", "tv.medal.recorder.game.presentation.tutorial.TutorialViewModel");
    }
}
