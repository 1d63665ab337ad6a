/*
 * Treats an int as valid only when ResourceDescriptor.History.forNumber maps it to a constant; the
 * shared INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.ResourceDescriptor;
import com.google.protobuf.Internal;

public final class ResourceHistoryVerifier implements Internal.EnumVerifier {
    public static final ResourceHistoryVerifier INSTANCE = new ResourceHistoryVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return ResourceDescriptor.History.forNumber(n) != null;
    }
}
