// Stand-in for Compose's Alignment.Vertical, as the compiled code names it.
package ui;

public interface VerticalAlignment {
}
