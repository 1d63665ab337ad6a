/*
 * Treats an int as valid only when MetricDescriptor.MetricKind.forNumber maps it to a constant;
 * the shared INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.MetricDescriptor;
import com.google.protobuf.Internal;

public final class MetricKindVerifier implements Internal.EnumVerifier {
    public static final MetricKindVerifier INSTANCE = new MetricKindVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return MetricDescriptor.MetricKind.forNumber(n) != null;
    }
}
