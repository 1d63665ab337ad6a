/*
 * Mutable holder for one Mutation and one Document, both public and null until set.
 */
package firestore.remote;

import model.Document;
import mutation.Mutation;

public final class DocumentBatch {
    public Mutation batch;
    public Document document;
}
