/*
 * Supplies tokens and the current user identity from a FirebaseAuth that arrives later through a
 * pending dependency. While authProvider is null, b0 returns a failed task and currentToken
 * returns AuthToken.ANONYMOUS. Every method locks the instance, so forceRefresh, tokenCounter and
 * changeListener are read and written under one monitor. notifyTokenChanged increments
 * tokenCounter and informs the registered listener, and b0 captures the counter's value when a
 * request starts.
 */
package app.auth2;

import support.CallbackExecutors;
import support.TokenListener;

import authentication.AuthComponent;

import dependencies.PendingDependency;

import handlers.AuthReadyHandler;

import providers.OptionalDependency;

import com.google.android.exoplayer2.v_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthTokenProvider extends com.bumptech.glide.d_2 {

    public AuthComponent authProvider;
    public TokenListener changeListener;

    public boolean forceRefresh;

    public final AuthListener authListener = new AuthListener(this);
    public int tokenCounter = 0;

    /**
     * Registers an AuthReadyHandler with the dependency so that it runs once the dependency is
     * available. The argument must be an OptionalDependency, or the cast throws.
     */
    public FirebaseAuthTokenProvider(PendingDependency deferred) {
        AuthReadyHandler listener = new AuthReadyHandler(this, 2);
        OptionalDependency registry = (OptionalDependency) deferred;
        registry.whenAvailable(listener);
    }

    @Override // com.bumptech.glide.d_2
    public final synchronized Task b0() {
        AuthComponent auth = this.authProvider;
        if (auth == null) {
            return Tasks.forException(new FirebaseApiNotAvailableException("auth is not available"));
        }
        // The flag is read and then cleared, so a refresh requested by e0 applies to the next
        // request made while auth is present. A call that fails early because auth is null leaves
        // the flag set.
        boolean refresh = this.forceRefresh;
        Task task = ((FirebaseAuth) auth).b(refresh);
        this.forceRefresh = false;
        // A snapshot of tokenCounter taken at request time is passed to the v_2 continuation,
        // which runs on CallbackExecutors.DIRECT.
        int version = this.tokenCounter;
        return task.continueWithTask(CallbackExecutors.DIRECT, new v_2(this, version));
    }

    public final synchronized AuthToken currentToken() {
        AuthComponent auth = this.authProvider;
        String uid = null;
        if (auth != null) {
            FirebaseUser currentUser = ((FirebaseAuth) auth).f;
            if (currentUser != null) {
                uid = currentUser.L0();
            }
        }
        // Any missing link (no auth, no user, or a null id) yields the shared ANONYMOUS token
        // rather than a token holding a null uid.
        return uid != null ? new AuthToken(uid) : AuthToken.ANONYMOUS;
    }

    @Override // com.bumptech.glide.d_2
    public final synchronized void e0() {
        this.forceRefresh = true;
    }

    @Override // com.bumptech.glide.d_2
    public final synchronized void n0(TokenListener tokenListener) {
        // Replaces any earlier listener and reports the current token to it at once, before any
        // change occurs.
        this.changeListener = tokenListener;
        tokenListener.onTokenChanged(currentToken());
    }

    public final synchronized void notifyTokenChanged() {
        // The counter is incremented before the listener is told, so a request started earlier
        // carries an older snapshot than the current value.
        this.tokenCounter++;
        TokenListener tokenListener = this.changeListener;
        if (tokenListener != null) {
            tokenListener.onTokenChanged(currentToken());
        }
    }
}
