// Stand-in for the hCaptcha SDK (not served), under the names the captcha dialog uses: the error and
// exception types, the failure listener (b_2), the captcha web view (n_2), the verifier holding it
// (q_2) and the view factory handed to AndroidView (a_2). No challenge is loaded from hCaptcha.
package com.hcaptcha.sdk

import android.content.Context
import android.view.View
import android.webkit.WebView

enum class HCaptchaError { NETWORK_ERROR, CHALLENGE_CLOSED, ERROR }

class HCaptchaException(val hCaptchaError: HCaptchaError) : Exception(hCaptchaError.name)

/** Told when the captcha fails or is closed. */
fun interface b_2 {
    fun a(exception: HCaptchaException)
}

/** The web view the challenge is shown in. */
class n_2(context: Context) : WebView(context)

/** The verifier: holds the web view so closing the dialog can tear it down. */
class q_2(@JvmField val c: WebView)

/** Factory for AndroidView; mode 1 hands back the captcha web view. */
class a_2(private val view: n_2, private val mode: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}
