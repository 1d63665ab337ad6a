// Stand-in for landscapist-glide's GlideImage composable (not served). Nothing is loaded or drawn:
// it adds an "Image" record whose value is the model the image would be loaded from (a URL, a
// content URI...), with the content description as text.
@file:JvmName("GlideImageKt")

package com.skydoves.landscapist.glide

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.ImageOptions

fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    imageOptions: ImageOptions = ImageOptions(),
    clearTarget: Boolean = false,
) {
    val record = p_2.current().record("Image")
    record.value = imageModel()
    record.text = imageOptions.contentDescription
}
