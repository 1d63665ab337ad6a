package app.lifecycle

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * The view model of [type] for the screen being composed, as a Hilt screen asks for it: from the
 * view's owner (the fragment whose view this is, else the activity), built by that owner's default
 * factory (the Hilt factory of the fragment or activity).
 */
fun <VM : ViewModel> screenViewModel(type: Class<VM>): VM {
    val composer = p_2.current()
    val owner = (composer.view as? View)?.findViewTreeViewModelStoreOwner() ?: ownerOf(composer.context)
        ?: throw IllegalStateException("No ViewModelStoreOwner for ${type.name}")
    return ViewModelProvider(owner)[type]
}

private fun ownerOf(context: Context): ViewModelStoreOwner? {
    var c: Context? = context
    while (c != null) {
        if (c is ViewModelStoreOwner) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
