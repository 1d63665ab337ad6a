/*
 * Writes queued user maps to the Firestore document users/user-<id>, one at a time. writeUser
 * sends the head of pendingWrites, and this object listens for the result. Either outcome removes
 * the head and, if more maps remain, writes the next one under the id from userIdProvider. The
 * methods that touch the queue are synchronized on this object.
 */
package tv.medal.recorder.game.presentation.auth;

import checks.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import app.settings2.AppSettings;

import java.util.ArrayList;
import java.util.Map;

import errors.ErrorMapper;

import tv.medal.recorder.game.data.network.api.FirestoreAuthService;

public final class PendingUserWriter implements OnSuccessListener<Void>, OnFailureListener {
    public final FirestoreAuthService authService;
    public final Gson gson;
    public final FirebaseFirestore firestore;
    /**
     * Index 0 is the write currently in flight.
     */
    public final ArrayList<Map<String, Object>> pendingWrites;
    public final ErrorMapper scope;
    public final AppSettings userIdProvider;

    public PendingUserWriter(ErrorMapper scope, FirestoreAuthService firestoreAuthService, AppSettings userIdProvider, Gson gson) {
        Intrinsics.checkNotNullParameter(firestoreAuthService, "firestoreAuthService");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.scope = scope;
        this.authService = firestoreAuthService;
        this.userIdProvider = userIdProvider;
        this.gson = gson;
        this.firestore = FirebaseFirestore.getInstance();
        this.pendingWrites = new ArrayList<>();
    }

    // Drops the finished write and starts the next one, if any
    public final synchronized void advanceQueue() {
        // Precondition: the queue is non-empty, since the finished write is still at index 0.
        this.pendingWrites.remove(0);
        if (!this.pendingWrites.isEmpty()) {
            writeUser(this.userIdProvider.getUserId());
        }
    }

    public final synchronized void writeUser(String userId) {
        // For example, userId "42" gives document id "user-42". A set without merge options
        // replaces that document's fields with the map at the head of the queue, which must be
        // present.
        String documentId = "user-".concat(userId);
        this.firestore.collection("users").document(documentId).set(this.pendingWrites.get(0)).addOnSuccessListener(this).addOnFailureListener(this);
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "p0");
        // A failed write is dropped just like a successful one and is not retried.
        advanceQueue();
    }

    @Override
    public final void onSuccess(Void result) {
        advanceQueue();
    }
}
