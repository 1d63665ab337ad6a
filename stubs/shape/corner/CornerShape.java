// Stand-in: shape.corner.CornerShape is the compiled code's name for a corner-based shape.
package shape.corner;

public abstract class CornerShape extends shape.CornerBasedShape {
}
