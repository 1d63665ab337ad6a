// Stand-in for Compose's KeyboardActionScope under its real name: the receiver of a keyboard
// action lambda.
package androidx.compose.foundation.text

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: Int) {}
}
