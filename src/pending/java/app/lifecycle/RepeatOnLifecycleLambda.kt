package app.lifecycle

import androidx.compose.runtime.r0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.z_2
import com.bumptech.glide.d_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Inside the block, collection switches to context unless context is empty.
 */
public suspend fun <T> Flow<T>.collectOnLifecycle(
    state: r0_2,
    owner: z_2,
    context: CoroutineContext,
    minState: Lifecycle.State,
) {
    d_2.k0(owner, minState) {
        context.collect(this@collectOnLifecycle, state)
    }
}
