// Stand-in: a merged class of Room entity insertion adapters. Only the variant the code builds is
// here: 8, category rows of the category DAO (WorkDaoHolder).
package androidx.work.impl.model;

import android.database.sqlite.SQLiteStatement;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import tv.medal.recorder.game.models.data.db.category.Category;

/**
 * Binds one category row per insert into an INSERT OR REPLACE over the category table; any variant
 * other than 8 fails when the adapter is constructed.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Category> {
    public final Object owner;
    public final int variant;

    public InsertionAdapter(Object owner, RoomDatabase database, int variant) {
        super(database);
        if (variant != 8) {
            throw new IllegalArgumentException("Unknown insertion adapter " + variant);
        }
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`category_id`,`category_name`,`alternative_name`,`category_thumbnail`,`category_followers`,`category_publishers`,`category_background`,`default_risk`,`active_sessions`,`is_selected`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public String tableName() {
        return "category";
    }

    @Override
    protected void bind(SQLiteStatement statement, Category category) {
        statement.bindString(1, category.getCategoryId());
        statement.bindString(2, category.getCategoryName());
        statement.bindString(3, category.getAlternativeName());
        statement.bindString(4, category.getCategoryThumbnail());
        statement.bindLong(5, category.getCategoryFollowers());
        statement.bindLong(6, category.getCategoryPublishers());
        statement.bindString(7, category.getCategoryBackground());
        statement.bindLong(8, category.getDefaultRisk());
        statement.bindLong(9, category.getActiveSessions());
        statement.bindLong(10, category.isSelected() ? 1 : 0);
        statement.bindString(11, category.getSlug());
    }
}
