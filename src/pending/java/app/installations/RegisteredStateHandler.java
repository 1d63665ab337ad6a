/*
 * Completes a token task from a stored installation entry when it is registered with a token not
 * about to expire, and fails the task on an exception.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import storage.InstallationEntry;

public final class RegisteredStateHandler implements StateHandler {
    public final TaskCompletionSource taskCompletionSource;
    public final TokenValidator validator;

    public RegisteredStateHandler(TokenValidator tokenValidator, TaskCompletionSource taskCompletionSource) {
        this.validator = tokenValidator;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean handle(InstallationEntry entry) {
        PersistedInstallation$RegistrationStatus registered = PersistedInstallation$RegistrationStatus.REGISTERED;
        // Any other status, or a token the validator treats as expiring within the hour, returns
        // false and leaves the task pending.
        if (entry.status == registered && !this.validator.isTokenExpiringSoon(entry)) {
            String token = entry.authToken;
            if (token == null) {
                // A REGISTERED entry with no token throws here instead of completing the task.
                throw new NullPointerException("Null token");
            }
            InstallationTokenResult installationTokenResult = new InstallationTokenResult(token, entry.expiresInSecs, entry.tokenCreationTimestamp);
            this.taskCompletionSource.setResult(installationTokenResult);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // trySetException does nothing if the task is already complete, so a late failure cannot
        // throw. This handler reports every exception as handled.
        this.taskCompletionSource.trySetException(exception);
        return true;
    }
}
