/*
 * Builds a RecorderController from a caller-supplied string and MediaProjection. Every other
 * constructor argument comes from the ViewModelSwitchProvider it was created with: context,
 * settings, stores, repositories and the analytics tracker come from that provider's application
 * component, and the data store comes through its parent component.
 */
package app.injection;

import android.content.Context;
import android.media.projection.MediaProjection;

import androidx.datastore.core.DataStore;

import com.medal.analytics.core.AnalyticsTracker;
import app.common.Preconditions;
import tv.medal.recorder.game.repositories.counter.CounterPreferences;
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository;
import tv.medal.recorder.game.repositories.recorder.RecorderRepository;
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository;
import tv.medal.recorder.game.utils.recorder.RecorderController;

public final class RecorderFactory {
    public final ViewModelSwitchProvider provider;

    public RecorderFactory(ViewModelSwitchProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call yields a new controller plus new CounterPreferences and AudioVolumeRepository
     * wrappers, both fed from the same dataStoreProvider. The parent is cast to
     * ViewModelComponent, so the provider must have a ViewModelComponent as parent, as
     * ViewModelComponent arranges by passing itself.
     */
    public RecorderController createRecorder(String str, MediaProjection mediaProjection) {
        ViewModelSwitchProvider viewModelSwitchProvider = this.provider;
        return new RecorderController(
                (Context) Preconditions.checkNotNull(viewModelSwitchProvider.appComponent.appModule.context),
                str,
                mediaProjection,
                viewModelSwitchProvider.appComponent.createRecorderSettings(),
                (RecorderContextRepository) viewModelSwitchProvider.appComponent.recorderContextRepositoryProvider.get(),
                viewModelSwitchProvider.appComponent.createTokenStore(),
                viewModelSwitchProvider.appComponent.createGamesRepository(),
                (RecorderRepository) viewModelSwitchProvider.appComponent.recorderRepositoryProvider.get(),
                (AnalyticsTracker) viewModelSwitchProvider.appComponent.analyticsCoreProvider.get(),
                viewModelSwitchProvider.appComponent.createUserRecordSettings(),
                new CounterPreferences((DataStore) ((ViewModelComponent) viewModelSwitchProvider.parentComponent).appComponent.dataStoreProvider.get()),
                new AudioVolumeRepository((DataStore) ((ViewModelComponent) viewModelSwitchProvider.parentComponent).appComponent.dataStoreProvider.get()));
    }
}
