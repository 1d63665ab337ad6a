// Stand-in: R.Q_2 is the minified Shape interface.
package R;

public interface Q_2 extends graphics.ShapeSpec {
}
