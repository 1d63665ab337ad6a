/*
 * Delivers the non-null Q_2.a results for 2 and 1 through sender.b in ascending when order; a
 * message whose send throws RemoteException is offered to queue c instead.
 */
package com.google.firebase.sessions

import android.os.RemoteException
import kotlinx.coroutines.CoroutineScope
import subscribers.SubscriberRegistry

class P_2(
    val sender: Q_2,
    val targets: List<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = SubscriberRegistry.getSubscribers()
        // Nothing is sent unless at least one subscriber is enabled
        if (map.values.none { it.subscriber.isEnabled() }) return
        val endMsg = Q_2.a(sender, targets, 2)
        val startMsg = Q_2.a(sender, targets, 1)
        // filterNotNull drops absent messages, so one or both may be skipped; the later-built
        // start message still goes first when its when is smaller.
        for (msg in listOf(endMsg, startMsg).filterNotNull().sortedBy { it.`when` }) {
            try {
                // Without a messenger the message is queued for later delivery
                sender.b?.send(msg) ?: run {
                    if (sender.c.offer(msg)) {
                        sender.c.size
                    }
                }
            } catch (e: RemoteException) {
                if (sender.c.offer(msg)) {
                    sender.c.size
                }
            }
        }
    }
}
