// Stand-in: Firestore's signed-in user key (uid), as the merged runnable
// com.google.android.material.checkbox.a_2 (kind 7) builds it.
package auth;

public final class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
