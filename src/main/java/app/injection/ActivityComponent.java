/*
 * Activity-level injection component. It keeps the application component and view-model component
 * handed to it, and builds one provider whose inner HolderProvider creates ProviderHolder objects
 * from the application component. The class body adds no methods of its own, so it mainly serves
 * as one object that can be cast to each of the entry-point and component interfaces it lists.
 */
package app.injection;

import entrypoint.ActivityEntryPoint;
import providers.ScopedProviders;
import component.ComponentContract;
import entry.EntryPoint;
import app.hilt.FragmentComponent;
import app.launch.LaunchEntryPoint;
import app.library.post.PostComponent;
import app.widget.WidgetComponent;
import garrovo.GarroVoComponent;
import javax.inject.Provider;
import ui.dialogs.ComponentHolder;
import tv.medal.recorder.game.presentation.dashboard.faq.FaqInjector;
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherInjector;
import tv.medal.recorder.game.presentation.dashboard.library.LibraryEntryPoint;
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderEntryPoint;
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsFragmentComponent;
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedFragmentComponent;
import tv.medal.recorder.game.presentation.dashboard.settings.audio.SettingsAudioFragmentComponent;
import tv.medal.recorder.game.presentation.dashboard.settings.video.SettingsVideoEntryPoint;
import tv.medal.recorder.game.presentation.permissions.DeniedPermissionEntryPoint;
import tv.medal.recorder.game.presentation.permissions.PermissionsOnboardingEntryPoint;
import tv.medal.recorder.game.presentation.tutorial.TutorialFragmentEntryPoint;

public final class ActivityComponent implements ActivityEntryPoint, ComponentContract, GarroVoComponent, FaqInjector, LauncherInjector, LaunchEntryPoint, FragmentComponent, LibraryEntryPoint, PostComponent, RecorderEntryPoint, SettingsFragmentComponent, SettingsAdvancedFragmentComponent, SettingsAudioFragmentComponent, SettingsVideoEntryPoint, DeniedPermissionEntryPoint, PermissionsOnboardingEntryPoint, EntryPoint, ComponentHolder, TutorialFragmentEntryPoint, WidgetComponent {
    public final AppComponent appComponent;
    public final ViewModelComponent viewModelComponent;
    /**
     * Built by wrapping a HolderProvider via ScopedProviders.scoped; each get on that inner
     * HolderProvider yields a new ProviderHolder that points back at the same HolderProvider.
     */
    public final Provider provider;

    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        // Reads this.appComponent, so the assignment two lines up must run first; with the order
        // swapped, the HolderProvider would receive null instead of the application component.
        this.provider = ScopedProviders.scoped(new HolderProvider(this.appComponent));
    }
}
