// Stand-in: a minified merged class of Room update statements. Only the variant the code builds is
// here: 1, the store status of the supported games with a package id.
package androidx.work.impl.model;

import room.RoomDatabase;
import room.SharedStatement;

public final class u_2 extends SharedStatement {
    public final Object owner;
    public final int variant;

    public u_2(Object owner, RoomDatabase database, int variant) {
        super(database);
        if (variant != 1) {
            throw new IllegalArgumentException("Unknown update statement " + variant);
        }
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        return "UPDATE supported_game SET is_game_in_store = ? WHERE package_id = ?";
    }

    @Override
    public String tableName() {
        return "supported_game";
    }
}
