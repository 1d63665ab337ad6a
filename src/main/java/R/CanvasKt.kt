/*
 * Keeps one shared platform Canvas and unwraps Compose canvases to their platform Canvas.
 */
package R

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val sharedCanvas: Canvas = Canvas()

fun nativeCanvas(
    canvas: androidx.compose.ui.graphics.Canvas
): Canvas {
    return (canvas as AndroidCanvas).internalCanvas
}
