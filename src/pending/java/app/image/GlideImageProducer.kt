/*
 * Configures and starts a Glide load inside a producer scope. The scope is stored on owner, and a
 * listener bound to the scope and owner is attached. The request is built for the result type
 * chosen by requestType's ordinal, and builder.x is then called with owner. G5.a_2.E is called on
 * the scope last.
 */
package app.image

import J9.s_2
import K8.q_2
import K8.r_2
import K8.t_2
import N8.d_2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.skydoves.landscapist.glide.GlideRequestType

suspend fun s_2<Any?>.glideImageProducer(
    owner: N8.c_2,
    requestManager: RequestManager,
    requestType: GlideRequestType,
    model: t_2,
    requestListener: t_2,
    transitionListener: t_2,
    size: q_2,
) {
    owner.c = this
    val listener = d_2(this, r_2(owner, 1))
    // Ordinals 0, 1 and 2 select Drawable, Bitmap and M2.c_2 results, each with the same model and
    // the same three listeners; any other ordinal throws.
    var builder: RequestBuilder<*> = when (requestType.ordinal) {
        0 -> requestManager.l(
            Drawable::class.java
        ).y(model.a).a(requestListener.a as Q2.a_2<*>)
            .s(
                listener
            ).s(
                transitionListener.a as Q2.e_2<*>
            )

        2 -> requestManager
            .l(M2.c_2::class.java)
            .a(RequestManager.K).y(
                model.a
            ).a(
                requestListener.a as Q2.a_2<*>
            ).s(
                listener
            ).s(
                transitionListener.a as Q2.e_2<*>
            )

        1 -> requestManager.l(Bitmap::class.java).a(RequestManager.z)
            .y(model.a)
            .a(requestListener.a as Q2.a_2<*>)
            .s(listener)
            .s(transitionListener.a as Q2.e_2<*>)

        else -> throw NoWhenBranchMatchedException()
    }
    // The target size packs the width in the high 32 bits and the height in the low 32 bits.
    val width = (size.f shr 32).toInt()
    // Example: f = (200 shl 32) or 100 gives width 200 and height 100, so h(200, 100) is applied;
    // a zero or negative side leaves the size unset.
    if (width > 0) {
        val height = (size.f and 0xffffffffL).toInt()
        if (height > 0) {
            builder = builder.h(width, height) as RequestBuilder<*>
        }
    }

    builder.x(owner, builder)

    G5.a_2.E(this, K8.c_2(1))
}
