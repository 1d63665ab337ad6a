/*
 * Pairs a numbered step and its label resource with a Context-based check.
 */
package tv.medal.recorder.game.models.presentation.permissions

import android.content.Context

data class PermissionCheck(val statusNumber: Int, val labelResId: Int, val check: (Context) -> Boolean, val isGranted: Boolean = false)
