/*
 * Treats an int as valid only when FieldBehavior.forNumber maps it to a constant; the shared
 * INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.FieldBehavior;
import com.google.protobuf.Internal;

public final class FieldBehaviorVerifier implements Internal.EnumVerifier {
    public static final FieldBehaviorVerifier INSTANCE = new FieldBehaviorVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return FieldBehavior.forNumber(n) != null;
    }
}
