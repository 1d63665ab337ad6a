// Stand-in for Compose's Shape and RectangleShape under their real names. Shapes are passed
// through; nothing is drawn.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString(): String = "RectangleShape"
}
