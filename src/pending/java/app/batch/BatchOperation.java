/*
 * Contract for a batch step: it reports a list of strings and executes a list of Operation objects
 * with a Resumable continuation typed for OperationBatch.
 */
package app.batch;

import java.util.List;

import async.Resumable;

public interface BatchOperation {
    List<String> getOperations();

    Object execute(List<? extends Operation> operations, Resumable<? super OperationBatch> continuation) throws Exception;
}
