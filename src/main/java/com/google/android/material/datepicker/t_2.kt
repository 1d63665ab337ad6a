package com.google.android.material.datepicker

import android.view.View
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.DashboardActivity

/**
 * A merged click listener of the app. Kind 4: the dashboard's floating action button opens the
 * recorder page.
 */
class t_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as DashboardActivity).navigateToPage(R.id.fragmentRecorder)
            else -> throw IllegalStateException("No click action of kind $kind")
        }
    }
}
