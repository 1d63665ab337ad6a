// Stand-in: node.NodeOperations is another name the compiled code uses for ComposeUiNode's
// constructor and setters; they are c0.k_2's.
package node;

public final class NodeOperations {
    public static final kotlin.jvm.functions.Function0<Object> factory = c0.k_2.b;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setMeasurePolicy = c0.k_2.e;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setLocalMap = c0.k_2.d;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setCompositeKeyHash = c0.k_2.f;

    private NodeOperations() {
    }
}
