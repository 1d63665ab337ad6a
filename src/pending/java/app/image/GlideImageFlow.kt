/*
 * Builds a flow through kotlinx.coroutines.flow.c_2 whose producer block runs glideImageProducer
 * with the receiver as owner and all other arguments passed unchanged.
 */
package app.image

import K8.q_2
import K8.t_2
import com.bumptech.glide.RequestManager
import com.skydoves.landscapist.glide.GlideRequestType
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

suspend fun N8.c_2.glideImageFlow(
    requestManager: RequestManager,
    requestType: GlideRequestType,
    model: t_2,
    requestListener: t_2,
    transitionListener: t_2,
    targetSize: q_2,
) = kotlinx.coroutines.flow.c_2(
    {
        // Inside the block, this is the scope the builder supplies, and it becomes the receiver of
        // glideImageProducer.
        glideImageProducer(
            this@glideImageFlow,
            requestManager,
            requestType,
            model,
            requestListener,
            transitionListener,
            targetSize,
        )
    },
    EmptyCoroutineContext,
    -2,
    BufferOverflow.SUSPEND,
)
