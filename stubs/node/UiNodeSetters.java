// Stand-in: node.UiNodeSetters is another name the compiled code uses for ComposeUiNode's
// constructor and setters (c0.k_2's). Nodes pass through: nothing is set.
package node;

public final class UiNodeSetters {
    public static final NodeFactory constructor = () -> c0.k_2.b.invoke();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setMeasurePolicy = c0.k_2.e;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setResolvedCompositionLocals = c0.k_2.d;
    public static final KeyHashSetter setCompositeKeyHash = (node, hash) -> c0.k_2.f.invoke(node, hash);

    private UiNodeSetters() {
    }
}
