// Stand-in for Firebase Firestore (not served): documents kept in memory in this process, written with
// set() and read by snapshot listeners, which get the current snapshot when added and one per later
// write, on the main thread as the real client delivers them. The stand-in API server writes social
// login's connectionCallbacks/{callbackId} documents here.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {
    internal val documents = ConcurrentHashMap<String, Map<String, Any?>>()
    internal val listeners = CopyOnWriteArrayList<Pair<String, EventListener<DocumentSnapshot>>>()
    private val main = Handler(Looper.getMainLooper())

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun write(path: String, data: Map<String, Any?>) {
        documents[path] = LinkedHashMap(data)
        listeners.filter { it.first == path }.forEach { deliver(path, it.second) }
    }

    internal fun deliver(path: String, listener: EventListener<DocumentSnapshot>) {
        val snapshot = DocumentSnapshot(path.substringAfterLast('/'), documents[path])
        main.post { if (listeners.any { it.second === listener }) listener.onEvent(snapshot, null) }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.write(path, data)
        return Tasks.forResult(null)
    }

    /**
     * Completes at once from memory, while the real get() reads the server or cache first.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.documents[path]))

    /**
     * metadataChanges is ignored, so INCLUDE gives no metadata-only snapshots as the real client
     * does.
     */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val entry = path to listener
        firestore.listeners += entry
        firestore.deliver(path, listener)
        return ListenerRegistration { firestore.listeners.remove(entry) }
    }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null
    fun getData(): Map<String, Any?>? = data
    fun get(field: String): Any? = data?.get(field)
    /**
     * A field of another type gives null here, where the real getString and getBoolean throw.
     */
    fun getString(field: String): String? = data?.get(field) as? String
    fun getBoolean(field: String): Boolean? = data?.get(field) as? Boolean
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

enum class MetadataChanges { EXCLUDE, INCLUDE }

class FirebaseFirestoreException(message: String) : Exception(message)
