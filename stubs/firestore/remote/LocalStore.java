// Stand-in: Firestore's SQLite persistence for the merged runnable
// com.google.android.material.checkbox.a_2 (kinds 5 to 7): transactions, queries and statements on
// an android.database.sqlite database, plus the per-user mutation queue, index manager and overlay
// cache the overlay migration walks.
package firestore.remote;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.v_2;

import java.util.function.Consumer;
import java.util.function.Supplier;

import auth.User;
import local.DocumentCache;
import local.OverlayCache;

public final class LocalStore {
    public final SQLiteDatabase db;
    public final DocumentCache documentCache = new DocumentCache();

    public LocalStore(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs action inside one SQLite transaction and returns what it returns. */
    public <T> T runTransaction(String name, Supplier<T> action) {
        db.beginTransaction();
        try {
            T result = action.get();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Query query(String sql) {
        return new Query(sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public RemoteStore mutationQueue(User user, IndexManager indexManager) {
        return new v_2(this, user);
    }

    public IndexManager indexManager(User user) {
        return new IndexManager(user);
    }

    public OverlayCache overlayCache(User user) {
        return new OverlayCache(user);
    }

    /** A query whose rows are handed to a callback one by one. */
    public final class Query {
        private final String sql;
        private final String[] args;

        Query(String sql, String... args) {
            this.sql = sql;
            this.args = args;
        }

        public void forEach(Consumer<Cursor> row) {
            try (Cursor cursor = db.rawQuery(sql, args)) {
                while (cursor.moveToNext()) {
                    row.accept(cursor);
                }
            }
        }
    }

    /** The field indexes kept for one user. */
    public static final class IndexManager {
        public final User user;

        IndexManager(User user) {
            this.user = user;
        }
    }
}
