// Stand-in: ui.Modifier is one of the names the compiled code gives Compose's Modifier.
package ui;

public interface Modifier extends N.o_2 {
}
