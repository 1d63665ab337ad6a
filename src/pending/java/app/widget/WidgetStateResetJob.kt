package app.widget

import H5.i_2
import H9.F_2
import H9.P_2
import tv.medal.recorder.game.repositories.widget.SetAddedResultLambda

/**
 * This passes false to SetAddedResultLambda, the same value sent on APPWIDGET_DISABLED.
 */
suspend fun F_2.resetWidgetState(owner: RoundedDialogFragment) {
    i_2.N(P_2.c, SetAddedResultLambda(owner.clippingWidgetStateRepository, false, null))
}
