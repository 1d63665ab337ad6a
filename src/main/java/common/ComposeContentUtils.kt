@file:JvmName("ComposeContentUtils")

package common

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * A fragment's Compose content: the view keeps it and composes it while attached (the fragment's
 * view), and composes it again when a state it reads changes. [content] is compiled form (a
 * composer and changed-flags lambda) or source form (a plain lambda).
 */
fun setContent(fragment: Fragment, view: ComposeView, content: Any) {
    @Suppress("UNCHECKED_CAST")
    when (content) {
        is Function2<*, *, *> -> view.setContent(content as Function2<Any?, Any?, Any?>)
        else -> view.setContent(content as Function0<Any?>)
    }
}

/** The fragment's Compose content, in source form. */
fun Fragment.setFragmentContent(view: ComposeView, content: () -> Unit) = setContent(this, view, content)

/** The same, with the fragment passed first. */
@JvmName("setContentOf")
fun setFragmentContent(fragment: Fragment, view: ComposeView, content: () -> Unit) = setContent(fragment, view, content)
