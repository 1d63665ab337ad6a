/*
 * Change operation that runs a two-argument block, passing the applier's current node first and
 * then a value. Both the value and the block come from the operation's object arguments.
 */
package app.compose.operations;

import androidx.compose.runtime.P0_2;

import app.functions.TwoArgFunction;

public final class ApplyBlockOperation extends ChangeOperation {
    public static final ApplyBlockOperation INSTANCE;

    static {
        INSTANCE = new ApplyBlockOperation(0, 2, 1);
    }

    @Override
    public final void execute(OperationArguments arguments, androidx.compose.runtime.e_2 applier, P0_2 writer, androidx.compose.runtime.v_2 rememberManager) {
        // Object slot 0 holds the value and object slot 1 holds the block; no int arguments are
        // read.
        Object value = arguments.objectArg(0);
        ((TwoArgFunction)arguments.objectArg(1)).invoke(applier.getCurrent(), value);
    }

    @Override
    public final String parameterName(int index) {
        return com.bumptech.glide.d_2.Q(index, 0) ? "value" : com.bumptech.glide.d_2.Q(index, 1) ? "block" : super.parameterName(index);
    }

    public ApplyBlockOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
