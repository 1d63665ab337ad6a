/*
 * Function-object form of AuthMainViewModel.onSkip. It stores the passed key, dispatches the guest
 * analytics event, then emits ShowDashboard, in that order.
 */
package tv.medal.recorder.game.presentation.auth.main

import com.medal.analytics.core.dispatchEvent
import tv.medal.recorder.game.presentation.auth.AuthAnalytics

class SkipAuthReference(private val receiver: AuthMainViewModel) : Function0<Unit> {
    override fun invoke() {
        val passedDataStore = receiver.passedDataStore
        val analytics = receiver.analytics
        val eventChannel = receiver.eventChannel
        passedDataStore.setPassed("app_widget_passed_key")
        val continueAsGuest = AuthAnalytics.Event.continueAsGuest()
        analytics.dispatchEvent(continueAsGuest)
        // tryEmit does not suspend, and the effect is dropped if nothing is collecting.
        eventChannel.tryEmit(ShowDashboard.INSTANCE)
    }
}
