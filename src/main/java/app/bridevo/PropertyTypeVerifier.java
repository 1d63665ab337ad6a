/*
 * Treats an int as valid only when Property.PropertyType.forNumber maps it to a constant; the
 * shared INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.Property;
import com.google.protobuf.Internal;

public final class PropertyTypeVerifier implements Internal.EnumVerifier {
    public static final PropertyTypeVerifier INSTANCE = new PropertyTypeVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return Property.PropertyType.forNumber(n) != null;
    }
}
