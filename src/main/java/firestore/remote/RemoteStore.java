/*
 * Contract for a component that starts and shuts down, creates and looks up targets, stops
 * listening to them, finds the targets that match a set of keys, and keeps a resume token both
 * globally and per target, with target state typed as MutationBatch.
 */
package firestore.remote;

import com.google.firebase.Timestamp;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mutation.MutationBatch;

public interface RemoteStore {
  public void start();

  MutationBatch lookupTarget(int targetId);

  MutationBatch getTargetState(int i);

  MutationBatch createTargetState(Timestamp snapshotVersion, ArrayList targets, List activeLimboResolutionsByTarget);

  void stopListening(MutationBatch targetState);

  List getActiveTargets();

  ArrayList getMatchingTargets(Set keys);

  void shutdown();

  ByteString getLastResumeToken();

  void setLastResumeToken(ByteString token);

  void updateResumeToken(MutationBatch target, ByteString resumeToken);
}
