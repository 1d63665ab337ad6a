// Stand-in: W.b_2 is Compose's SoftwareKeyboardController under its minified name; a() hides the
// soft keyboard (through the input method manager, for the view focused in the composition's
// activity). LocalSoftwareKeyboardController (androidx.compose.ui.platform) hands one out.
package W

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

class b_2(private val context: Context) {
    /** hide. */
    fun a() {
        var base: Context? = context
        while (base is ContextWrapper && base !is Activity) base = base.baseContext
        val focused = (base as? Activity)?.currentFocus ?: return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
