/*
 * Contract that returns batch Operations for a given database name and user id.
 */
package app.sync;

import java.util.List;

import app.batch.Operation;

public interface OperationsProvider {
    List<Operation> getRebuildOperationsIfCurrentUser(String database, String userId);
}
