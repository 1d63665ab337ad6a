// Stand-in: modifiers.ModifierChain is one of the names the compiled code gives Compose's
// Modifier.
package modifiers;

public interface ModifierChain extends ui.Modifier {
}
