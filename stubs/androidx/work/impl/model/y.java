// Stand-in: a minified merged class of Room delete statements. Only the variant the code builds is
// here: 3, which empties supported_game.
package androidx.work.impl.model;

import room.RoomDatabase;
import room.SharedStatement;

public final class y extends SharedStatement {
    public final Object owner;
    public final int variant;

    public y(Object owner, RoomDatabase database, int variant) {
        super(database);
        if (variant != 3) {
            throw new IllegalArgumentException("Unknown delete statement " + variant);
        }
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM supported_game";
    }

    @Override
    public String tableName() {
        return "supported_game";
    }
}
