/*
 * Treats an int as valid only when LabelDescriptor.ValueType.forNumber maps it to a constant; the
 * shared INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.LabelDescriptor;
import com.google.protobuf.Internal;

public final class LabelValueTypeVerifier implements Internal.EnumVerifier {
    public static final LabelValueTypeVerifier INSTANCE = new LabelValueTypeVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return LabelDescriptor.ValueType.forNumber(n) != null;
    }
}
