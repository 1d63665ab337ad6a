// Stand-in: whether Firestore believes the backend is reachable (merged runnable
// com.google.android.material.checkbox.a_2, kind 9).
package com.google.firebase.firestore.core;

public enum OnlineState {
    UNKNOWN,
    ONLINE,
    OFFLINE,
}
