// Stand-in: a merged class of Room write statements. Only the variant the code builds is here: 2,
// which empties the category table.
package androidx.work.impl.model;

import room.RoomDatabase;
import room.SharedStatement;

public final class UpdateStatement extends SharedStatement {
    public final Object owner;
    public final int variant;

    public UpdateStatement(Object owner, RoomDatabase database, int variant) {
        super(database);
        if (variant != 2) {
            throw new IllegalArgumentException("Unknown statement " + variant);
        }
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM category";
    }

    @Override
    public String tableName() {
        return "category";
    }
}
