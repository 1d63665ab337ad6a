// Stand-in for Room's EntityInsertionAdapter: inserts entities with one INSERT statement whose
// values the subclass binds.
package room;

import android.database.sqlite.SQLiteStatement;

/**
 * Room learns of writes through SQLite triggers; this stub tells the tracker itself, even after an
 * insert throws.
 */
public abstract class EntityInsertionAdapter<T> extends SharedStatement {
    protected EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SQLiteStatement statement, T entity);

    public void insert(Iterable<? extends T> entities) {
        SQLiteStatement statement = acquire();
        try {
            for (T entity : entities) {
                statement.clearBindings();
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
            database.getInvalidationTracker().notifyTablesChanged(tableName());
        }
    }

    public void insert(T entity) {
        insert(java.util.Collections.singletonList(entity));
    }
}
