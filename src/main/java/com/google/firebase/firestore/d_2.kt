package com.google.firebase.firestore

import kotlinx.coroutines.channels.ProducerScope
import tv.medal.recorder.game.models.network.authentication.SocialLoginResult

/**
 * The app's snapshot listeners, merged into one class by the minifier and picked by [mode]. Mode 1
 * (AuthConnectionCollector): the social login callback document connectionCallbacks/{callbackId}; each
 * snapshot that holds the document is sent to the login flow as a SocialLoginResult, and a listen error
 * closes the flow with that error. [owner] is the auth manager that started listening.
 */
class d_2(
    private val mode: Int,
    private val collector: Any?,
    private val owner: Any?,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        when (mode) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = collector as ProducerScope<SocialLoginResult>
                if (error != null) {
                    scope.close(error)
                    return
                }
                val data = value?.getData() ?: return
                val defaults = SocialLoginResult()
                scope.trySend(
                    SocialLoginResult(
                        userId = data["userId"] as? String ?: defaults.userId,
                        createdUser = data["createdUser"] as? Boolean ?: defaults.createdUser,
                        token = data["token"] as? String ?: defaults.token,
                        status = data["status"] as? String ?: defaults.status,
                        message = data["message"] as? String ?: defaults.message,
                    ),
                )
            }
        }
    }
}
