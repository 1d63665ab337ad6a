/*
 * Treats an int as valid only when MetricDescriptor.ValueType.forNumber maps it to a constant; the
 * shared INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.MetricDescriptor;
import com.google.protobuf.Internal;

public final class MetricValueTypeVerifier implements Internal.EnumVerifier {
    public static final MetricValueTypeVerifier INSTANCE = new MetricValueTypeVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return MetricDescriptor.ValueType.forNumber(n) != null;
    }
}
