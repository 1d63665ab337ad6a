/*
 * Token provider that never yields a token. b0 always returns a task failed with
 * FirebaseApiNotAvailableException, while e0 and n0 do nothing, so a listener given to n0 is never
 * called. The constructor only waits on the dependency.
 */
package app.auth2;

import dependencies.DependencyCallback;
import dependencies.PendingDependency;

import providers.OptionalDependency;

import support.TokenListener;

import strings.StringFormatter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public final class NoOpAppCheckProvider extends com.bumptech.glide.d_2 {
    public NoOpAppCheckProvider(PendingDependency provider) {
        // When the dependency becomes available, reads its value under this instance's lock and
        // passes it to StringFormatter.consume; no reference to it is kept.
        DependencyCallback listener = result -> {
            synchronized (this) {
                StringFormatter.consume(result.get());
            }
        };
        OptionalDependency deferred = (OptionalDependency) provider;
        deferred.whenAvailable(listener);
    }

    @Override // com.bumptech.glide.d_2
    public final synchronized Task b0() {
        return Tasks.forException(new FirebaseApiNotAvailableException("AppCheck is not available"));
    }

    @Override // com.bumptech.glide.d_2
    public final synchronized void e0() {
    }

    @Override // com.bumptech.glide.d_2
    public final synchronized void n0(TokenListener tokenListener) {
    }
}
