// Stand-in: graphics.ShapeSpec is one of the names the compiled code gives Compose's Shape. The
// minified Shape (R.Q_2), and so every shape the stand-in makes, is one.
package graphics;

public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
