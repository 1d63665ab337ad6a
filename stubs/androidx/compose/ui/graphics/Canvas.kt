// Stand-in for Compose's Canvas and its Android implementation under their real names. Nothing
// draws on them; AndroidCanvas only holds the platform canvas it wraps.
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()
}
