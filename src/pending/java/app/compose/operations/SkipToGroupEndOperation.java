/*
 * Change operation with no arguments. It only calls writer.F() and leaves the argument view,
 * applier and remember manager unused.
 */
package app.compose.operations;

import androidx.compose.runtime.P0_2;

public final class SkipToGroupEndOperation extends ChangeOperation {
    public static final SkipToGroupEndOperation INSTANCE;

    static {
        // One shared instance is enough, because the operation keeps no state of its own.
        INSTANCE = new SkipToGroupEndOperation(0, 0, 3);
    }

    @Override
    public final void execute(OperationArguments arguments, androidx.compose.runtime.e_2 applier, P0_2 writer, androidx.compose.runtime.v_2 rememberManager) {
        writer.F();
    }

    public SkipToGroupEndOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
