/*
 * Runs updates during initialization: updateData takes the shared lock, fails once the shared
 * initialized flag is set, applies the transform to the held value and writes to storage only on
 * change.
 */
package androidx.datastore.core

import kotlin.jvm.internal.Ref
import sync.Lock
import sync.LockImpl

class l_2(
    mutex: Lock,
    initializedRef: Ref.BooleanRef,
    dataRef: Ref.ObjectRef<Any?>,
    storage: S_2,

    ) {

    val mutex: Lock = mutex
    val initialized: Ref.BooleanRef = initializedRef
    val dataRef: Ref.ObjectRef<Any?> = dataRef
    val storage: S_2 = storage

    suspend fun updateData(transform: g_2): Any? {

        val currentLock = mutex as LockImpl
        currentLock.lock(null)
        try {
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val current = dataRef.element

            val updated: Any? = transform(current)

            // Uses equals, so a transform returning an equal value skips the storage write and
            // keeps the old reference.
            if (updated != dataRef.element) {
                storage.i(updated, false)
                dataRef.element = updated
            }

            return dataRef.element
        } finally {
            currentLock.unlock(null)
        }
    }


}
