/*
 * Tries to answer a query from a local index. executeQuery asks indexManager how well the query's
 * target is indexed, loads the indexed documents through localStore and keeps those the query
 * matches. Unless needsRefill distrusts a limited result, it merges them with what localStore
 * returns for the index offset; otherwise it reruns itself without the limit. localStore and
 * indexManager must be assigned before executeQuery is called.
 */
package firestore.remote;

import androidx.compose.ui.input.pointer.A_2;
import androidx.datastore.preferences.protobuf.Z_2;

import com.google.firebase.firestore.core.Query$LimitType;
import com.google.firebase.firestore.local.IndexManager$IndexType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collection.ImmutableSortedMap;
import collection.ImmutableSortedSet;
import model.Document;
import model.IndexOffset;
import model.MutableDocument;
import model.SnapshotVersion;
import query.Query;
import query.Target;
import checks.Intrinsics;

public final class QueryExecutor {
    public LocalDocumentSource localStore;
    public boolean hasPendingUpdate;
    public IndexLookup indexManager;

    public static ImmutableSortedSet filterMatching(Query query, ImmutableSortedMap documents) {
        // Starts empty, ordered by the query's comparator, and each insert's return value is
        // reassigned.
        ImmutableSortedSet matching = new ImmutableSortedSet(Collections.emptyList(), query.comparator());
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            Document document = (Document) ((Map.Entry) it.next()).getValue();
            if (query.matches(document)) {
                matching = matching.insert(document);
            }
        }
        return matching;
    }

    public static boolean needsRefill(Query query, int expectedSize, ImmutableSortedSet results, SnapshotVersion readTime) {
        boolean refill = true;
        // A limit of -1 means there is no limit, so there is no edge document to distrust.
        if (query.limit == -1) {
            return false;
        }
        // Fewer matches than indexed keys, for example 5 keys but only 4 matching documents, means
        // the limited window may come up short.
        if (expectedSize != results.map.size()) {
            return true;
        }
        ImmutableSortedMap map = results.map;
        // For LIMIT_TO_FIRST the last document in sort order sits at the limit's edge; otherwise
        // the first one does.
        Document edgeDocument = query.limitType == Query$LimitType.LIMIT_TO_FIRST ? (Document) map.getMaxKey() : (Document) map.getMinKey();
        if (edgeDocument == null) {
            return false;
        }
        MutableDocument mutableDocument = (MutableDocument) edgeDocument;
        // refill stays true if the edge document has pending writes, passes the state check, or
        // has a version newer than the index's readTime.
        if (!mutableDocument.hasPendingWrites() && !A_2.a(mutableDocument.state, 2) && mutableDocument.version.compare(readTime) <= 0) {
            refill = false;
        }
        return refill;
    }

    public final ImmutableSortedMap mergeLocalChanges(ImmutableSortedSet indexedResults, Query query, IndexOffset offset) {
        ImmutableSortedMap merged = this.localStore.getDocumentsMatchingQuery(query, offset, null);
        Iterator it = indexedResults.iterator();
        while (true) {
            Z_2 iterator = (Z_2) it;
            if (!iterator.hasNext()) {
                return merged;
            }
            Document document = (Document) iterator.next();
            merged = merged.insert(((MutableDocument) document).key, document);
        }
    }

    public final ImmutableSortedMap executeQuery(Query query) {
        // Returns null without consulting the index.
        if (query.matchesAllDocuments()) {
            return null;
        }
        Target target = query.toTarget();
        IndexManager$IndexType indexType = this.indexManager.getIndexType(target);
        if (indexType.equals(IndexManager$IndexType.NONE)) {
            return null;
        }
        // A limited result from a partial index cannot be trusted. The rerun drops the limit and
        // sets LIMIT_TO_FIRST, and because its limit is -1, neither this branch nor needsRefill
        // can make it recurse again.
        if (query.limit != -1 && indexType.equals(IndexManager$IndexType.PARTIAL)) {
            // Re-run without the limit.
            return executeQuery(new Query(query.path, query.collectionGroup, query.filters, query.explicitSortOrder, -1L, Query$LimitType.LIMIT_TO_FIRST, query.startAt, query.endAt));
        }
        List indexedKeys = this.indexManager.getDocumentsMatchingTarget(target);
        Intrinsics.hardAssert(indexedKeys != null, "index manager must return results for partial and full indexes.");
        ImmutableSortedMap indexedDocuments = this.localStore.getDocuments(indexedKeys);
        IndexOffset offset = this.indexManager.getMinOffset(target);
        ImmutableSortedSet matching = filterMatching(query, indexedDocuments);
        return !needsRefill(query, ((ArrayList) indexedKeys).size(), matching, offset.readTime) ? mergeLocalChanges(matching, query, offset) : executeQuery(new Query(query.path, query.collectionGroup, query.filters, query.explicitSortOrder, -1L, Query$LimitType.LIMIT_TO_FIRST, query.startAt, query.endAt));
    }
}
