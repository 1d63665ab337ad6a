/*
 * Change operation that writes a value into a slot of the current group and records what is
 * remembered and what is dropped. If the new value is a G0_2, its a field is added to
 * rememberManager.b before the write. The write's result is then treated as the replaced content.
 * A replaced G0_2 sends its a field to rememberManager.c; a replaced v0_2 has b() called on its b
 * field and three fields cleared. Other replaced values need no further work.
 */
package app.compose.operations;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.G0_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.w0_2;

public final class RememberSlotOperation extends ChangeOperation {
    public static final RememberSlotOperation INSTANCE;

    static {
        INSTANCE = new RememberSlotOperation(1, 1);
    }

    @Override
    public final void execute(OperationArguments arguments, androidx.compose.runtime.e_2 applier, P0_2 writer, androidx.compose.runtime.v_2 rememberManager) {
        Object value = arguments.objectArg(0);
        // The slot position comes from int argument 0 and the value from object argument 0.
        int groupSlotIndex = arguments.intArg(0);
        if(value instanceof G0_2) {
            F0_2 remembered = ((G0_2)value).a;
            rememberManager.b.add(remembered);
        }
        Object previous = writer.D(writer.r, groupSlotIndex, value);
        if(previous instanceof G0_2) {
            F0_2 forgotten = ((G0_2)previous).a;
            rememberManager.c.add(forgotten);
            // Returning here keeps a value that matched G0_2 out of the v0_2 branch.
            return;
        }
        if(previous instanceof v0_2) {
            w0_2 owner = ((v0_2)previous).b;
            // b() runs only when b is set, but the three fields are cleared in every case so the
            // replaced object keeps no references.
            if(owner != null) {
                owner.b();
            }
            ((v0_2)previous).b = null;
            ((v0_2)previous).f = null;
            ((v0_2)previous).g = null;
        }
    }

    @Override
    public final String parameterName(int index) {
        return com.bumptech.glide.d_2.Q(index, 0) ? "value" : super.parameterName(index);
    }

    @Override
    public final String slotParameterName(int index) {
        return com.bumptech.glide.c_2.x(index, 0) ? "groupSlotIndex" : super.slotParameterName(index);
    }

    public RememberSlotOperation(int i, int i1) {
        super(i, i1);
    }
}
