// Stand-in for Compose's Alignment under its real name. Its values are the project's own bias
// alignments (app.util2.Alignment); layouts pass them through, nothing is placed.
package androidx.compose.ui

/**
 * Gives Compose's named alignments as app.util2.Alignment values; unlike Compose's Alignment, this
 * companion has no CenterEnd or BottomStart.
 */
interface Alignment : ui.AlignmentSpec {
    companion object {
        @JvmField val TopStart: ui.AlignmentSpec = app.util2.Alignment.TopStart
        @JvmField val TopCenter: ui.AlignmentSpec = app.util2.Alignment.TopCenter
        @JvmField val TopEnd: ui.AlignmentSpec = app.util2.Alignment.TopEnd
        @JvmField val CenterStart: ui.AlignmentSpec = app.util2.Alignment.CenterStart
        @JvmField val Center: ui.AlignmentSpec = app.util2.Alignment.Center
        @JvmField val BottomCenter: ui.AlignmentSpec = app.util2.Alignment.BottomCenter
        @JvmField val BottomEnd: ui.AlignmentSpec = app.util2.Alignment.BottomEnd
        @JvmField val Top: ui.VerticalAlignment = app.util2.Alignment.Top
        @JvmField val CenterVertically: ui.VerticalAlignment = app.util2.Alignment.CenterVertically
        @JvmField val Bottom: ui.VerticalAlignment = app.util2.Alignment.Bottom
        @JvmField val Start: ui.HorizontalAlignment = app.util2.Alignment.Start
        @JvmField val CenterHorizontally: ui.HorizontalAlignment = app.util2.Alignment.CenterHorizontally
        @JvmField val End: ui.HorizontalAlignment = app.util2.Alignment.End
    }
}
