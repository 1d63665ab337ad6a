/*
 * Reads one operation's arguments out of a shared OperationQueue. intBase and objectBase turn a
 * local index into a position in the queue's flat arrays. Example: with objectBase 5, objectArg(1)
 * reads objectArgs[6]. The bases must point at the current operation's first argument before
 * anything is read.
 */
package app.compose.operations;

public final class OperationArguments {
    public final OperationQueue queue;
    public int opIndex;
    public int intBase;
    public int objectBase;

    public OperationArguments(OperationQueue queue) {
        this.queue = queue;
    }

    public final int intArg(int index) {
        return this.queue.intArgs[this.intBase + index];
    }

    public final Object objectArg(int index) {
        return this.queue.objectArgs[this.objectBase + index];
    }
}
