// Stand-in for Compose's two-dimensional Alignment interface, as the compiled code names it.
package ui;

public interface AlignmentSpec {
}
