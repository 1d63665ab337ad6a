// Stand-in: modifiers.ModifierChain is one of the names the compiled code gives Compose's
// Modifier. Every modifier the stand-in builds (ui.ModifierRoot) is also one.
package modifiers;

public interface ModifierChain extends androidx.compose.ui.Modifier {
}
