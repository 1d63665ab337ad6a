// Stand-in for lifecycle-viewmodel-compose / hilt-navigation-compose (Compose libraries, not
// served): the view-model store owner local and viewModel(), which gets a view model from the
// owner in force (a navigation entry, else the activity hosting the composition) through the
// owner's default factory, so an activity's Hilt factory creates it.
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
import androidx.lifecycle.viewmodel.CreationExtras

object LocalViewModelStoreOwner : ProvidableCompositionLocal<ViewModelStoreOwner?>({ null })

fun <T : ViewModel> viewModel(modelClass: Class<T>, composer: l_2): T {
    val impl = composer as p_2
    val owner = impl.m(LocalViewModelStoreOwner) as ViewModelStoreOwner?
        ?: ownerOf(impl.context)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided")
    val withDefaults = owner as? HasDefaultViewModelProviderFactory
    val factory = withDefaults?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
    val extras = withDefaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty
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
