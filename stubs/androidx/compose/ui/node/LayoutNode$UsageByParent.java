// Stand-in: LayoutNode.UsageByParent under the name the compiled code uses.
package androidx.compose.ui.node;

public enum LayoutNode$UsageByParent {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
