// Stand-in for Room's SharedSQLiteStatement: one write statement of a DAO. Each run compiles it,
// binds the values as parameters, executes it and tells the invalidation tracker which table
// changed.
package room;

import android.database.sqlite.SQLiteStatement;

public abstract class SharedStatement {
    protected final RoomDatabase database;

    protected SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL, with ? for each value. */
    public abstract String createQuery();

    /** The table the statement writes. */
    public abstract String tableName();

    public SQLiteStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }

    /** Binds the values in order (null, Boolean, Number or String) and runs the statement. */
    public int execute(Object... values) {
        SQLiteStatement statement = acquire();
        try {
            for (int i = 0; i < values.length; i++) {
                bindValue(statement, i + 1, values[i]);
            }
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
            database.getInvalidationTracker().notifyTablesChanged(tableName());
        }
    }

    protected static void bindValue(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }
}
