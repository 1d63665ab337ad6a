// Stand-in for Compose's TextSelectionColors (selection.SelectionColors): the selection handle and
// background colours of a text field.
package selection

class SelectionColors(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long)
