package androidx.datastore.core

import com.bumptech.glide.d_2
import kotlin.coroutines.CoroutineContext

object k0_2 : CoroutineContext.Key<CoroutineContext.Element> {

    suspend fun runAll(actions: List<suspend () -> Unit>, recorder: l_2) {

        // If the update adds nothing, nothing runs or throws.
        val collected = mutableListOf<suspend () -> Unit>()

        // The update fills collected with the steps to run afterwards
        recorder.updateData(g_2(actions, collected, null))

        var failure: Throwable? = null

        // Every step runs; later failures are attached to the first one
        for (action in collected)
            try {
                action()
            } catch (t: Throwable) {
                if (failure == null) failure = t else d_2.H(failure!!, t)
            }

        // Thrown only after every step has run, so one failure never skips the rest.
        failure?.let { throw it }
    }
}
