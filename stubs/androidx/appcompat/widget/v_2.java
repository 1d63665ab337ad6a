// Stand-in: Firestore's mutation queue for one user under its minified name; i() lists the
// user's pending batches, read by the merged runnable com.google.android.material.checkbox.a_2
// (kind 7). The batches are kept in memory, in the order they were added.
package androidx.appcompat.widget;

import com.google.firebase.Timestamp;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import auth.User;
import firestore.remote.LocalStore;
import firestore.remote.RemoteStore;
import mutation.MutationBatch;

public final class v_2 implements RemoteStore {
    public final LocalStore store;
    public final User user;
    public final ArrayList<MutationBatch> batches = new ArrayList<>();
    private ByteString lastResumeToken = ByteString.EMPTY;

    public v_2(LocalStore store, User user) {
        this.store = store;
        this.user = user;
    }

    /** The user's pending batches, oldest first. */
    public ArrayList<MutationBatch> i() {
        return new ArrayList<>(batches);
    }

    @Override
    public void start() {
    }

    @Override
    public MutationBatch lookupTarget(int targetId) {
        return getTargetState(targetId);
    }

    @Override
    public MutationBatch getTargetState(int batchId) {
        for (MutationBatch batch : batches) {
            if (batch.batchId == batchId) {
                return batch;
            }
        }
        return null;
    }

    @Override
    public MutationBatch createTargetState(Timestamp snapshotVersion, ArrayList targets, List activeLimboResolutionsByTarget) {
        // The write time and both lists are ignored here, so each batch holds only an id and an
        // empty key set, while Firestore's own queue stores the write time and mutations in every
        // batch it adds.
        MutationBatch batch = new MutationBatch(batches.size() + 1, new java.util.HashSet<>());
        batches.add(batch);
        return batch;
    }

    @Override
    public void stopListening(MutationBatch batch) {
        batches.remove(batch);
    }

    @Override
    public List getActiveTargets() {
        return i();
    }

    @Override
    public ArrayList getMatchingTargets(Set keys) {
        ArrayList<MutationBatch> matching = new ArrayList<>();
        for (MutationBatch batch : batches) {
            for (String key : batch.getKeys()) {
                if (keys.contains(key)) {
                    matching.add(batch);
                    break;
                }
            }
        }
        return matching;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public ByteString getLastResumeToken() {
        return lastResumeToken;
    }

    @Override
    public void setLastResumeToken(ByteString token) {
        lastResumeToken = token;
    }

    @Override
    public void updateResumeToken(MutationBatch batch, ByteString resumeToken) {
        lastResumeToken = resumeToken;
    }
}
