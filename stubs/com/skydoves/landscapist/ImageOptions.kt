// Stand-in for landscapist's ImageOptions (not served): how an image is placed; kept, never used.
package com.skydoves.landscapist

class ImageOptions(
    val alignment: Any? = null,
    val contentDescription: String? = null,
    val contentScale: Any? = null,
    val colorFilter: Any? = null,
    val alpha: Float = 1f,
)
