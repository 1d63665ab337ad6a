/*
 * Builds an image body in two steps. First it chains click, padding, shape, loading background,
 * size and content modifiers. Then it shows one of three things: while isLoading, only q_2.a with
 * the sized modifier; when showPlaceholder holds, the placeholder resource drawn directly;
 * otherwise a cached URL provider, the placeholder painter, a BlurComponentLambda and a
 * GlideImageContent passed to com.bumptech.glide.d_2.l.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.I0_2
import image.thenBlurIf
import kotlin.jvm.internal.Lambda
import medal.theme.LocalMedalColors
import medal.theme.MedalColors
import tv.medal.recorder.game.presentation.dashboard.library.LibraryLambda

class ImageComponentContent(
    @JvmField val modifier: N.o_2,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val shape: v.e_2,
    @JvmField val paddingValues: androidx.compose.foundation.layout.Y_2,
    @JvmField val isLoading: Boolean,
    @JvmField val spacing: MedalAvatarSize,
    @JvmField val contentModifier: N.o_2,
    @JvmField val url: String?,
    @JvmField val placeholderResId: Int,
    @JvmField val imageDescription: String?,
    @JvmField val blurEnabled: Boolean,
    @JvmField val blurRadius: Float,
) : Lambda<Unit>(2),
    Function2<l_2, Int, Unit> {
    override fun invoke(
        composer: l_2,
        changed2: Int,
    ) {
        if ((changed2 and 0xb) == 2 && (composer as p_2).B()) {
            (composer as p_2).P()
        } else {
            val resolvedOnClick = onClick
            val emptyModifier: N.o_2 = N.l_2.b
            val shape = this.shape
            // When onClick is null the empty modifier stands in. Otherwise h_2.b with the shape is
            // applied before the click part, which is added with h0.f_2(5).
            val clickableModifier =
                if (resolvedOnClick != null) {
                    androidx.compose.foundation.o_2.h(androidx.compose.ui.draw.h_2.b(emptyModifier, shape), h0.f_2(5), resolvedOnClick, 3)
                } else {
                    emptyModifier
                }
            // Order matters here: the caller's modifier comes first, then the click part, then
            // paddingValues, and the shape is applied last over the padded result.
            val shapedModifier =
                androidx.compose.ui.draw.h_2.b(
                    androidx.compose.foundation.layout.k_2.m(modifier.k(clickableModifier), paddingValues),
                    shape,
                )
            val impl = composer as p_2
            impl.U(1530167568)
            val loading = isLoading
            // Only while loading is a background added, using contentBackground from
            // LocalMedalColors together with R.K_2.a.
            val backgroundModifier =
                if (loading) {
                    androidx.compose.foundation.o_2.e(emptyModifier, (impl.m(LocalMedalColors) as MedalColors).contentBackground, R.K_2.a)
                } else {
                    emptyModifier
                }
            impl.t(false)
            // contentModifier is chained last, after spacing.strokeWidth and the 1.0f step.
            val sizedModifier =
                androidx.compose.foundation.layout.k_2.g(i0_2.i(shapedModifier.k(backgroundModifier), spacing.strokeWidth), 1.0f)
                    .k(contentModifier)
            impl.U(1530178495)
            val url = this.url
            // without a URL, or in inspection mode, the placeholder is drawn directly
            val showPlaceholder = url == null || (impl.m(I0_2.a) as Boolean)
            impl.t(false)
            if (!loading) {
                impl.U(191060708)
                val radius = blurRadius
                val placeholder = placeholderResId
                val blur = blurEnabled
                // Example: url = null, blurEnabled = true and blurRadius = 8f draw the placeholder
                // painter with thenBlurIf(8f, sizedModifier, true).
                if (showPlaceholder) {
                    impl.U(191007140)
                    val painter = H9.H_2.y(placeholder, impl)
                    val blurredModifier = thenBlurIf(radius, sizedModifier, blur)
                    androidx.compose.foundation.o_2.c(painter, imageDescription, blurredModifier, null, null, 0.0f, null, impl, 8, 120)
                    impl.t(false)
                } else {
                    impl.U(191353379)
                    val painter = H9.H_2.y(placeholder, impl)
                    // The BlurComponentLambda carries the same radius and flag that thenBlurIf
                    // uses, so the loaded image and the placeholder get matching blur settings.
                    val imageComponent =
                        androidx.work.impl.model.f_2.W(H9.H_2.l(impl, -399369860, BlurComponentLambda(radius, blur)), impl)
                    impl.U(1530192860)
                    // A new LibraryLambda(url, 13) is built and stored via g0 only when g(url) is
                    // true or K() returns k_2.a. Otherwise the stored provider is reused, so an
                    // unchanged URL keeps the same object.
                    val urlChanged = impl.g(url)
                    var imageModel = impl.K()
                    if (urlChanged || imageModel === androidx.compose.runtime.k_2.a) {
                        imageModel = LibraryLambda(url, 13)
                        impl.g0(imageModel)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val imageModelProvider = imageModel as () -> Any?
                    impl.t(false)
                    // Besides the provider and the sized modifier, the call receives s_2 built
                    // from the blur flag, the blur component, the placeholder painter, a lambda
                    // over the shape and the GlideImageContent for the placeholder.
                    com.bumptech.glide.d_2.l(
                        imageModelProvider,
                        sizedModifier,
                        null,
                        kotlin.text.s_2(3, androidx.compose.foundation.layout.v_2.a, blur),
                        null,
                        null,
                        imageComponent,
                        null,
                        false,
                        null,
                        painter,
                        H9.H_2.l(impl, -1515001610, androidx.compose.foundation.lazy.g_2(shape, 4)),
                        null,
                        H9.H_2.l(impl, 1401936966, GlideImageContent(placeholder, blur, radius, imageDescription)),
                        impl,
                        0,
                        3128,
                        5044,
                    )
                    impl.t(false)
                }
                impl.t(false)
            } else {
                impl.U(194029392)
                androidx.compose.foundation.layout.q_2.a(sizedModifier, impl, 0)
                impl.t(false)
            }
        }
    }
}
