// Stand-in: viewinterop's o_2.a is the minified AndroidView(factory, modifier, update). The view
// is made once by the factory (on the composition's context) and kept at its position; update runs
// on each composition; an "AndroidView" record holds the view. Nothing is laid out or drawn.
package androidx.compose.ui.viewinterop

import android.content.Context
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2

object o_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Any?, update: Function1<*, *>?, composer: l_2, changed: Int, defaults: Int) {
        val impl = composer as p_2
        var view = impl.K()
        if (view === k_2.a) {
            view = (factory as Function1<Context, Any?>).invoke(impl.context)
            impl.g0(view)
        }
        if (defaults and 4 == 0) (update as Function1<Any?, Any?>?)?.invoke(view)
        impl.record("AndroidView").value = view
    }
}
