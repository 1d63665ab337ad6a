// Stand-in: a minified merged class of Room entity insertion adapters. Only the variant the code
// builds is here: 9, supported_game rows of SupportedGameDao.
package androidx.work.impl.model;

import android.database.sqlite.SQLiteStatement;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel;

/**
 * Binds a supported_game row into an INSERT OR REPLACE over six columns; any variant but 9 fails
 * at construction.
 */
public final class b_2 extends EntityInsertionAdapter<SupportedGameDbModel> {
    public final Object owner;
    public final int variant;

    public b_2(Object owner, RoomDatabase database, int variant) {
        super(database);
        if (variant != 9) {
            throw new IllegalArgumentException("Unknown insertion adapter " + variant);
        }
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `supported_game` (`id`,`title`,`package_id`,`orientation`,`category`,`is_game_in_store`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public String tableName() {
        return "supported_game";
    }

    @Override
    protected void bind(SQLiteStatement statement, SupportedGameDbModel game) {
        statement.bindString(1, game.getId());
        statement.bindString(2, game.getTitle());
        statement.bindString(3, game.getPackageId());
        statement.bindString(4, game.getOrientation());
        statement.bindString(5, game.getCategory());
        statement.bindLong(6, game.isGameInStore() ? 1 : 0);
    }
}
