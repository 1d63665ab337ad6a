/*
 * Change operation that calls applier.g() as many times as int argument 0 says; a count of zero or
 * less calls it not at all.
 */
package app.compose.operations;

import androidx.compose.runtime.P0_2;

public final class RemoveNodesOperation extends ChangeOperation {
    public static final RemoveNodesOperation INSTANCE;

    static {
        INSTANCE = new RemoveNodesOperation(1, 0, 2);
    }

    @Override
    public final void execute(OperationArguments arguments, androidx.compose.runtime.e_2 applier, P0_2 writer, androidx.compose.runtime.v_2 rememberManager) {
        // Example: a count of 3 calls g() three times. The writer and remember manager are never
        // touched.
        for(int remaining = arguments.intArg(0); remaining > 0; --remaining) {
            applier.g();
        }
    }

    @Override
    public final String slotParameterName(int index) {
        return com.bumptech.glide.c_2.x(index, 0) ? "count" : super.slotParameterName(index);
    }

    public RemoveNodesOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
