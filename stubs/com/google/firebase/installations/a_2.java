// Stand-in: the Firebase Installations client under its minified name, for the merged runnable
// com.google.android.material.checkbox.a_2 (kind 13): a(forceRefresh) registers or refreshes the
// installation through the real FirebaseInstallations (firebase-installations is on the class path).
package com.google.firebase.installations;

public final class a_2 {
    /** Guards registration across instances. */
    public static final Object m = new Object();

    public final FirebaseInstallations installations;

    public a_2(FirebaseInstallations installations) {
        this.installations = installations;
    }

    public void a(boolean forceRefresh) {
        synchronized (m) {
            installations.getToken(forceRefresh);
        }
    }
}
