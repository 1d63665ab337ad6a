// Stand-in: ui.UiModifier is one of the names the compiled code gives Compose's Modifier. Every
// modifier the stand-in builds (ui.ModifierRoot) is also a ui.UiModifier.
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
