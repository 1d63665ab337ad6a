/*
 * Change operation that hands its single object argument to writer.M; it reads no int arguments.
 */
package app.compose.operations;

import androidx.compose.runtime.P0_2;

public final class UpdateValueOperation extends ChangeOperation {
    public static final UpdateValueOperation INSTANCE;

    static {
        INSTANCE = new UpdateValueOperation(0, 1, 1);
    }

    @Override
    public final void execute(OperationArguments arguments, androidx.compose.runtime.e_2 applier, P0_2 writer, androidx.compose.runtime.v_2 rememberManager) {
        // Only object slot 0 is read, and the applier and remember manager are not used.
        writer.M(arguments.objectArg(0));
    }

    @Override
    public final String parameterName(int index) {
        return com.bumptech.glide.d_2.Q(index, 0) ? "data" : super.parameterName(index);
    }

    public UpdateValueOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
