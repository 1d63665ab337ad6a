// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory (not on Maven Central): a WorkerFactory
// that builds each worker through the factory registered for its class name. A worker with no
// registered factory gets null, so WorkManager builds it the default way.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, ? extends Provider<? extends WorkerFactory>> workerFactories;

    public HiltWorkerFactory(Map<String, ? extends Provider<? extends WorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<? extends WorkerFactory> provider = workerFactories.get(workerClassName);
        return provider == null ? null : provider.get().createWorker(appContext, workerClassName, workerParameters);
    }
}
