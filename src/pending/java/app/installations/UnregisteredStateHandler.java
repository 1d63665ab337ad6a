/*
 * Completes a task with the installation id once the stored entry is UNREGISTERED, REGISTERED or
 * REGISTER_ERROR. Other statuses return false and leave the task pending.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import storage.InstallationEntry;

public final class UnregisteredStateHandler implements StateHandler {
    public final TaskCompletionSource taskCompletionSource;

    public UnregisteredStateHandler(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean handle(InstallationEntry entry) {
        if (entry.status != PersistedInstallation$RegistrationStatus.UNREGISTERED) {
            PersistedInstallation$RegistrationStatus status = entry.status;
            if (status != PersistedInstallation$RegistrationStatus.REGISTERED) {
                if (status != PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
                    return false;
                }
            }
        }
        // trySetResult ignores a task that is already complete, so later qualifying entries do not
        // throw.
        this.taskCompletionSource.trySetResult(entry.id);
        return true;
    }

    /**
     * Exceptions are not handled here: the task is left untouched and false is returned.
     */
    @Override
    public final boolean handleException(Exception exception) {
        return false;
    }
}
