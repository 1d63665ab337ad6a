// Stand-in for Compose's Alignment.Horizontal, as the compiled code names it.
package ui;

public interface HorizontalAlignment {
}
