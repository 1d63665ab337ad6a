// Stand-in: platform's c1_2 is the minified ViewCompositionStrategy.DisposeOnLifecycleDestroyed: a
// ComposeView given it keeps its composition when detached and disposes it when the lifecycle of
// [lifecycleOwner] is destroyed. t0_2 is ComposeView's minified name.
package androidx.compose.ui.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

typealias t0_2 = ComposeView

class c1_2(@JvmField val lifecycleOwner: LifecycleOwner) {
    fun install(view: ComposeView) {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
        })
    }
}
