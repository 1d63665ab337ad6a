// Stand-in: P5.b_2 holds the minified state helpers of Compose's runtime: a0 mutableStateOf,
// h0 rememberUpdatedState, A derivedStateOf, I invalidApplier, s collectAsState.
package P5;

import androidx.compose.runtime.StandInDerivedState;
import androidx.compose.runtime.StandInMutableState;
import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p_2;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** mutableStateOf(value, policy). */
    public static h0_2 a0(Object value, Object policy) {
        return new StandInMutableState<>(value, policy);
    }

    /** rememberUpdatedState(value): a state kept at this position and set to value each time. */
    @SuppressWarnings("unchecked")
    public static h0_2 h0(Object value, l_2 composer) {
        p_2 impl = (p_2) composer;
        Object kept = impl.K();
        if (kept == k_2.a) {
            kept = a0(value, null);
            impl.g0(kept);
        }
        ((h0_2<Object>) kept).setValue(value);
        return (h0_2) kept;
    }

    /** derivedStateOf(calculation). */
    public static n1_2 A(Function0 calculation) {
        return new StandInDerivedState<>(calculation);
    }

    /** collectAsState(flow): the flow's value, as a state the composition reads. */
    public static n1_2 s(kotlinx.coroutines.flow.StateFlow flow, l_2 composer) {
        return androidx.compose.runtime.FlowStates.collectAsState(flow, composer);
    }

    /** invalidApplier(): a layout was composed under an applier that is not a UI applier. */
    public static void I() {
        throw new IllegalStateException("Invalid applier");
    }
}
