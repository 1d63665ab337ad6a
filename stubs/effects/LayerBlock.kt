// Stand-in: LayerBlock is the minified graphicsLayer block (a shape and a clip flag, chosen by kind);
// it keeps its arguments and draws nothing.
package effects

class LayerBlock(val kind: Int, val shape: Any?, val clip: Boolean)
