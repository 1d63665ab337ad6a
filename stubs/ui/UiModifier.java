// Stand-in: ui.UiModifier is one of the names the compiled code gives Compose's Modifier. The
// project's own modifier interface (app.util2.Modifier2) extends it, and every modifier the
// stand-in builds (ui.ModifierRoot) is one, so it fits each of the other names too.
package ui;

public interface UiModifier extends modifiers.ModifierChain {
}
