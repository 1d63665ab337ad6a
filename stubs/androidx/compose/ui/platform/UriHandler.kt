// Stand-in for Compose's UriHandler under its real name and its minified ones: a1_2 is UriHandler,
// l0_2 is AndroidUriHandler (a, the context it starts the VIEW activity from). LocalUriHandler gives
// the Android handler of the composition's context.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.p_2

interface UriHandler {
    fun openUri(uri: String)
}

typealias a1_2 = UriHandler

class l0_2(@JvmField val a: Context) : UriHandler {
    override fun openUri(uri: String) {
        a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}

object LocalUriHandler : ProvidableCompositionLocal<UriHandler>({ l0_2(p_2.current().context) })

/** The composition's context (LocalContext.current). */
object LocalContext : ProvidableCompositionLocal<Context>({ p_2.current().context })
