// Stand-in: d6.l0_2 is a minified merged helper class of the compiled code. Its app member b, the
// add-widget dialog's content, is the app's own code (app.widget.AddWidgetDialog), kept in the app.
package d6

import androidx.compose.runtime.l_2
import app.widget.AddWidgetDialog

object l0_2 {
    @JvmStatic
    fun b(onAdd: () -> Unit, onDismiss: () -> Any?, composer: l_2, changed: Int) = AddWidgetDialog(onAdd, { onDismiss() }, composer)
}
