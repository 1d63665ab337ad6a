// Stand-in for Compose's FocusRequester under its real name. There is no focus system; a
// requester remembers how often focus was asked for, so a test can see it.
package androidx.compose.ui.focus

class FocusRequester {
    var requestCount: Int = 0
        private set

    fun requestFocus() {
        requestCount++
    }
}
