// Stand-in for Compose's CornerBasedShape (shape.CornerBasedShape in the compiled code).
package shape;

public abstract class CornerBasedShape implements R.Q_2 {
}
