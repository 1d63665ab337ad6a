// Stand-in: ui.layout's j0_2 is the minified SubcomposeLayoutState (slotReusePolicy: which slots
// a lazy layout may reuse). Nothing is measured, so no slot is subcomposed.
package androidx.compose.ui.layout

class j0_2(@JvmField val slotReusePolicy: Any?)
