/*
 * Receives either a stored installation entry or a failure; each method returns whether it was
 * handled.
 */
package app.installations;

import storage.InstallationEntry;

public interface StateHandler {
    boolean handle(InstallationEntry entry);

    boolean handleException(Exception exception);
}
