package auth.age

import action.ActionRunner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Suspend block that runs the given action once and completes.
class ActionSuspendLambda(
    val onAction: ActionRunner,
) : Function2<CoroutineScope, Continuation<Unit>, Unit?> {
    /**
     * The continuation is never resumed; returning Unit means the block finishes without
     * suspending.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Unit? {
        onAction.run()
        return Unit
    }
}
