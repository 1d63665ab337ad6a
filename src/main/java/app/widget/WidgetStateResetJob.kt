/*
 * Clears the widget-added flag in a RoundedDialogFragment's widget preferences by writing false
 * inside i_2.N with P_2.c. WidgetStateResetJob wraps that write as a suspend function object that
 * takes the scope.
 */
package app.widget

import H5.i_2
import H9.F_2
import H9.P_2
import kotlin.coroutines.Continuation
import tv.medal.recorder.game.repositories.widget.SetAddedResultLambda

suspend fun F_2.resetWidgetState(owner: RoundedDialogFragment) {
    i_2.N(P_2.c) { SetAddedResultLambda(owner.widgetPreferences, false)() }
}

/** The job RoundedDialogFragment launches when the dialog is dismissed: [resetWidgetState]. */
class WidgetStateResetJob(
    private val owner: RoundedDialogFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (F_2) -> Unit {
    override suspend fun invoke(scope: F_2) = scope.resetWidgetState(owner)
}
