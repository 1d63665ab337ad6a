/*
 * Derives whether a subscription counts as enabled and which status to report from a model's
 * opt-in flag, status and address.
 */
package app.subscription

import H8.h_2
import com.onesignal.user.internal.subscriptions.SubscriptionStatus

class SubscriptionEnabledResolver {
    companion object {
        fun getSubscriptionEnabledAndStatus(model: h_2): Pair<Boolean, SubscriptionStatus> {
            val isSubscriptionEnabled: Boolean
            val subscriptionStatus: SubscriptionStatus
            // Enabled only when all three hold: opted in, status SUBSCRIBED and an address of
            // length above 0.
            if (model.optedIn && model.status == SubscriptionStatus.SUBSCRIBED && model.address.length > 0) {
                isSubscriptionEnabled = true
                subscriptionStatus = SubscriptionStatus.SUBSCRIBED
            } else {
                isSubscriptionEnabled = false
                // Not opted in reports UNSUBSCRIBE; otherwise the model's status is kept, so opted
                // in and SUBSCRIBED with a zero-length address gives (false, SUBSCRIBED).
                subscriptionStatus = if (!model.optedIn) SubscriptionStatus.UNSUBSCRIBE else model.status
            }
            return Pair(isSubscriptionEnabled, subscriptionStatus)
        }
    }
}
