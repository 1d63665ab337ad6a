// Stand-in: t_2 is the minified LayoutCoordinates (compile-only shape).
package androidx.compose.ui.layout

interface t_2
