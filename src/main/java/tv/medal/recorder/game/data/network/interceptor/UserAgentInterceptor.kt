/*
 * Rebuilds each outgoing request with a fixed User-Agent. The value names the app version, three
 * feature-flag tokens, the Android SDK level and the device model, and the rebuilt request is
 * passed down the chain.
 */
package tv.medal.recorder.game.data.network.interceptor

import P9.I_2
import P9.u_2
import P9.v_2

import U9.f_2

import android.os.Build

import java.io.IOException

class UserAgentInterceptor : IOException(), v_2 {

    companion object {
        private const val SIMPLIFIED_SIGNUP_FEATURE_FLAG = "simplified_signup"
        private const val STRING_ID_FEATURE_FLAG = "string_id"
        private const val VERBOSE_TAGS_FEATURE_FLAG = "tag_objects"
    }

    /**
     * Evaluated once, when the instance is built. On SDK 34 with model X1 it ends "Android/34(X1)
     * Package/tv.medal.recorder.game", and the flags appear in the order tag_objects, string_id,
     * simplified_signup.
     */
    private val userAgent =
        "Recorder-Android/5.0.7 ($VERBOSE_TAGS_FEATURE_FLAG; $STRING_ID_FEATURE_FLAG; $SIMPLIFIED_SIGNUP_FEATURE_FLAG) Android/${Build.VERSION.SDK_INT}(${Build.MODEL}) Package/tv.medal.recorder.game"

    override fun intercept(chain: u_2): I_2 {
        val realChain = chain as f_2
        val baseRequest = realChain.e

        val request = baseRequest.s()
            .apply { c.a("User-Agent", userAgent) }
            .a()
        return realChain.b(request)
    }
}
