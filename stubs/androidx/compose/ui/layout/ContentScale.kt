// Stand-in for Compose's ContentScale under its real name: named values that images pass through.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
        val FillBounds: ContentScale = Named("FillBounds")
        val Inside: ContentScale = Named("Inside")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString() = name
    }
}
