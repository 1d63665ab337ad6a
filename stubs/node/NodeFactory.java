// Stand-in: node.NodeFactory is the compiled code's name for the type of ComposeUiNode's
// constructor lambda.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
