// Stand-in: shape.corner.RoundedShape is the compiled code's name for Compose's
// RoundedCornerShape; its one implementation is v.a_2.
package shape.corner;

public abstract class RoundedShape extends CornerShape {
}
