/*
 * Bridges a Firestore snapshot listener into a channel: it watches the connectionCallbacks
 * document named by the connection's callbackId and forwards updates through a listener built from
 * the collector and writer. It then suspends until the channel closes.
 */
package tv.medal.recorder.game.presentation.auth

import com.google.firebase.firestore.MetadataChanges
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import tv.medal.recorder.game.models.network.authentication.AuthConnection

class AuthConnectionCollector<Type>(
    private val coroutineScope: PendingUserWriter,
    private val connection: AuthConnection,
) : suspend (ProducerScope<Type>) -> Unit {

    override suspend fun invoke(
        collector: ProducerScope<Type>
    ) {
        val callbackRef = coroutineScope.firestore.collection("connectionCallbacks")
            .document(connection.callbackId)

        val listener = com.google.firebase.firestore.d_2(1, collector, coroutineScope)
        // EXCLUDE skips snapshots that differ only in metadata.
        val registration = callbackRef.addSnapshotListener(MetadataChanges.EXCLUDE, listener)

        // Removing the registration on close keeps Firestore callbacks from outliving the
        // collector.
        collector.awaitClose { registration.remove() }
    }
}
