// Stand-in: the states of a Firestore stream, under the name the merged runnable
// com.google.android.material.checkbox.a_2 (kind 8) uses.
package com.google.firebase.firestore.remote;

public enum Stream$State {
    Initial,
    Starting,
    Open,
    Error,
    Backoff,
}
