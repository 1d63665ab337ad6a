/*
 * Treats an int as valid only when ChangeType.forNumber maps it to a constant; the shared INSTANCE
 * holds no state.
 */
package app.bridevo;

import com.google.api.ChangeType;
import com.google.protobuf.Internal;

public final class ChangeTypeVerifier implements Internal.EnumVerifier {
    public static final ChangeTypeVerifier INSTANCE = new ChangeTypeVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return ChangeType.forNumber(n) != null;
    }
}
