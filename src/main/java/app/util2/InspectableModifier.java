/*
 * A single modifier element that carries a three-argument function; as a ModifierElement it folds
 * and tests as one chain entry.
 */
package app.util2;

import androidx.compose.ui.platform.z0_2;

public final class InspectableModifier extends z0_2 implements ModifierElement {
    public final kotlin.jvm.functions.Function3 modifier;

    public InspectableModifier(kotlin.jvm.functions.Function3 modifier) {
        super();
        this.modifier = modifier;
    }
}
