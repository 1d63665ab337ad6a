// Stand-in for the hCaptcha SDK's verification client (not served): no challenge is loaded. A
// verification answers a fresh token to the success listeners registered, on the main thread; a
// failure listener (b_2) hears of a verification closed before it answered.
package com.hcaptcha.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

/** The token a passed verification answers. */
class HCaptchaTokenResponse(val tokenResult: String)

class HCaptcha private constructor(val siteKey: String) {
    private val successListeners = mutableListOf<(HCaptchaTokenResponse) -> Unit>()
    private val failureListeners = mutableListOf<b_2>()
    private var closed = false

    fun addOnSuccessListener(listener: (HCaptchaTokenResponse) -> Unit): HCaptcha = apply { successListeners += listener }

    fun addOnFailureListener(listener: b_2): HCaptcha = apply { failureListeners += listener }

    /** Starts the verification; the token arrives on the main thread. */
    fun verifyWithHCaptcha(): HCaptcha = apply {
        Handler(Looper.getMainLooper()).post {
            if (!closed) {
                val response = HCaptchaTokenResponse("stand-in-" + UUID.randomUUID())
                successListeners.forEach { it(response) }
            }
        }
    }

    /** The user closed the challenge: no token comes. */
    fun reset() {
        if (closed) return
        closed = true
        failureListeners.forEach { it.a(HCaptchaException(HCaptchaError.CHALLENGE_CLOSED)) }
    }

    companion object {
        @JvmStatic
        fun getClient(context: Context, siteKey: String): HCaptcha = HCaptcha(siteKey)
    }
}
