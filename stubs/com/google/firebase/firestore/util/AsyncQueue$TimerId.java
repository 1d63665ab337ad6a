// Stand-in: Firestore's timer ids under the name the merged runnable
// com.google.android.material.checkbox.a_2 uses; they tag delayed tasks on the async queue.
package com.google.firebase.firestore.util;

public enum AsyncQueue$TimerId {
    INDEX_BACKFILL,
    GARBAGE_COLLECTION,
    HEALTH_CHECK_TIMEOUT,
}
