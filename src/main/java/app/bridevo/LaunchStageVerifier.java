/*
 * Treats an int as valid only when LaunchStage.forNumber maps it to a constant; the shared
 * INSTANCE holds no state.
 */
package app.bridevo;

import com.google.api.LaunchStage;
import com.google.protobuf.Internal;

public final class LaunchStageVerifier implements Internal.EnumVerifier {
    public static final LaunchStageVerifier INSTANCE = new LaunchStageVerifier();

    @Override
    public final boolean isInRange(final int n) {
        return LaunchStage.forNumber(n) != null;
    }
}
