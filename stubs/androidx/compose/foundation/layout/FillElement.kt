// Stand-in: FillElement (fillMaxSize/Width/Height's element) is one of the stand-in's modifiers.
package androidx.compose.foundation.layout

typealias FillElement = ui.ModifierRoot
