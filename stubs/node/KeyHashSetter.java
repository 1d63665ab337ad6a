// Stand-in: node.KeyHashSetter is the compiled code's name for the type of ComposeUiNode's
// composite-key-hash setter.
package node;

public interface KeyHashSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
