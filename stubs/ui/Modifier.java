// Stand-in: ui.Modifier is one of the names the compiled code gives Compose's Modifier. Every
// modifier the stand-in builds (ui.ModifierRoot) is also a ui.Modifier.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
