// Stand-in for Compose's Brush and SolidColor under their real names. Nothing is painted.
package androidx.compose.ui.graphics

abstract class Brush

class SolidColor(val value: Color) : Brush()
