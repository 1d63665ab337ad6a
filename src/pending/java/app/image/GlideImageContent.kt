/*
 * Adapts a Glide image request to a three-argument composable call. It reads a packed Long from
 * the holder and tracks whether that value changed. Unless composition can skip, it hands the
 * value, the model and the request builder from content to f_2.m.
 */
package app.image

import K8.q_2
import K8.t_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.work.impl.model.f_2
import com.bumptech.glide.RequestBuilder
import w9.a_2
import w9.n_2
import w9.o_2

class GlideImageContent(
    val modelProvider: a_2<Any?>,
    val sizeHolder: q_2,
    val content: n_2<l_2, Int, Any?>,
) : o_2<u0.k_2, l_2, Int, Unit> {

    override fun invoke(modifierHolder: u0.k_2, composer: l_2, changed: Int) {
        var changed = changed
        val modifier: Long = modifierHolder.a
        // Record whether the packed value changed since the last composition.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as p_2).f(modifier)) 4 else 2
        }
        // Example: changed 18 has bit 16 and the unchanged bit 2 set and bit 1 clear, so when B()
        // is true the call skips.
        if ((changed and 0x13) == 18 && (composer as p_2).B()) {
            composer.P()
        } else {
            // modelProvider is invoked twice, once for the model and once for the builder's y
            // call; content must return a RequestBuilder or the cast throws.
            f_2.m(
                modifier, t_2(
                    modelProvider.invoke()
                ), sizeHolder, t_2(
                    (content.invoke(composer, 0) as RequestBuilder<*>).y(modelProvider.invoke()) as RequestBuilder<Any>
                ), composer, changed and 0xe
            )
        }
    }
}
