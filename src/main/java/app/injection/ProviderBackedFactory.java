package app.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * The worker factory of the component (case 29), kept scoped by AppComponent. It holds the
 * SwitchingProvider that made it, for the graph's bindings. The app declares no injected workers,
 * so it builds none and leaves every worker to WorkManager's default factory.
 */
public final class ProviderBackedFactory extends WorkerFactory {
    public final SwitchingProvider provider;

    public ProviderBackedFactory(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
