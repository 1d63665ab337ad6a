/*
 * Treats an int as valid only when BackendRule.PathTranslation.forNumber maps it to a constant;
 * the shared INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.BackendRule;
import com.google.protobuf.Internal;

public final class PathTranslationVerifier implements Internal.EnumVerifier {
    public static final PathTranslationVerifier INSTANCE = new PathTranslationVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return BackendRule.PathTranslation.forNumber(n) != null;
    }
}
