// Stand-in for lifecycle-viewmodel-compose / hilt-navigation-compose (Compose libraries, not
// served): the view-model store owner local and viewModel() (as hiltViewModel does), which keeps the
// view model in the owner in force (a navigation entry, else the view tree's owner, a fragment,
// else the activity hosting the composition) and creates it with that fragment's or the hosting
// activity's factory (their Hilt factory).
package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object LocalViewModelStoreOwner : ProvidableCompositionLocal<ViewModelStoreOwner?>({ null })

fun <T : ViewModel> viewModel(modelClass: Class<T>, composer: l_2): T {
    val impl = composer as p_2
    // As ComposeView provides it: the owner set on the view tree (a fragment's view is owned by
    // the fragment), the fragment's own factory creating the model.
    val viewOwner = (impl.view as? android.view.View)?.findViewTreeViewModelStoreOwner()
    val local = impl.m(LocalViewModelStoreOwner) as ViewModelStoreOwner?
    val owner = local
        ?: viewOwner
        ?: ownerOf(impl.context)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided")
    val host = (if (local == null) viewOwner else null) as? HasDefaultViewModelProviderFactory
        ?: ownerOf(impl.context) as? HasDefaultViewModelProviderFactory
    val factory = host?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return ViewModelProvider(owner.viewModelStore, factory, extras)[modelClass]
}

private fun ownerOf(context: Context): ViewModelStoreOwner? {
    var c: Context? = context
    while (c != null) {
        if (c is ViewModelStoreOwner) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
