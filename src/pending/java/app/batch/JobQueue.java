/*
 * Accepts Operation objects through enqueue, which returns nothing, or through enqueueAndWait with
 * a Resumable for a Boolean result, and checks against a ClassDeclaration.
 */
package app.batch;

import app.metadata.ClassDeclaration;

import async.Resumable;

public interface JobQueue {
    <T extends Operation> boolean containsInstanceOf(ClassDeclaration classDeclaration);

    Object enqueueAndWait(Operation operation, boolean z, Resumable<? super Boolean> continuation);

    void enqueue(Operation operation, boolean z);
}
