/*
 * Wraps a RoomDatabase to read and replace stored categories. Reads build a SqliteQuery and run
 * readCategories through a cancellable call that takes the Continuation. readCategories maps each
 * cursor row to a Category and releases the statement afterwards. upsert runs a TypedListInvoker
 * of kind 1 inside a Room transaction, which routes back through ContextUtils.updateWorkItems with
 * this holder; insertAll and deleteAll delegate to the two helpers built in the constructor.
 */
package app.db.game;

import room.CoroutinesRoom;
import room.RoomDatabase;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.work.impl.model.f_2;

import app.database.SqliteQuery;
import app.sql.RoomSqlQueryFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.data.db.category.Category;

import androidx.work.impl.model.InsertionAdapter;
import androidx.work.impl.model.UpdateStatement;

public final class WorkDaoHolder {

    public final RoomDatabase database;
    /**
     * Helper that receives the list in insertAll.
     */
    public final InsertionAdapter workSpecDao;
    /**
     * Helper whose execute runs in deleteAll.
     */
    public final UpdateStatement progressDao;

    public WorkDaoHolder(final RoomDatabase database) {
        this.database = database;
        this.workSpecDao = new InsertionAdapter(this, database, 8);
        this.progressDao = new UpdateStatement(this, database, 2);
    }

    /** Every stored category. */
    public final Object getCategories(Continuation<? super List<Category>> continuation) {
        // First argument is the number of bind arguments; this query has none.
        SqliteQuery statement = RoomSqlQueryFactory.acquire(0, "SELECT * FROM category");
        // Each call gets a new CancellationSignal, so cancelling one read does not affect another.
        return f_2.G(database, new CancellationSignal(), () -> readCategories(statement), continuation);
    }

    /** The category with this id, or null. */
    public final Object getCategoryById(String categoryId, Continuation<? super Category> continuation) {
        // One bind argument, filled next at index 1, since SQLite parameters are numbered from 1.
        SqliteQuery statement = RoomSqlQueryFactory.acquire(1, "SELECT * FROM category WHERE category_id = ?");
        statement.bindString(1, categoryId);
        return f_2.G(database, new CancellationSignal(), () -> {
            List<Category> categories = readCategories(statement);
            // No match gives null; if several rows share the id, the first one read is returned.
            return categories.isEmpty() ? null : categories.get(0);
        }, continuation);
    }

    /** Replaces the stored categories with categories, in one transaction. */
    public final Object upsert(List<Category> categories, Continuation<? super Unit> continuation) {
        // Kind 1 makes TypedListInvoker cast this holder and call ContextUtils.updateWorkItems,
        // all inside one transaction.
        return CoroutinesRoom.withTransaction(database, new TypedListInvoker(this, categories, 1), continuation);
    }

    public final void insertAll(List<Category> categories) {
        workSpecDao.insert(categories);
    }

    public final void deleteAll() {
        progressDao.execute();
    }

    private List<Category> readCategories(SqliteQuery statement) {
        // No cancellation signal is passed to this inner query.
        Cursor cursor = database.query(statement, null);
        try {
            int idIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category_id");
            int nameIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category_name");
            int alternativeNameIndex = G5.a_2.findColumnIndexOrThrow(cursor, "alternative_name");
            int thumbnailIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category_thumbnail");
            int followersIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category_followers");
            int publishersIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category_publishers");
            int backgroundIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category_background");
            int riskIndex = G5.a_2.findColumnIndexOrThrow(cursor, "default_risk");
            int sessionsIndex = G5.a_2.findColumnIndexOrThrow(cursor, "active_sessions");
            int selectedIndex = G5.a_2.findColumnIndexOrThrow(cursor, "is_selected");
            int slugIndex = G5.a_2.findColumnIndexOrThrow(cursor, "slug");
            // Sized to the row count; one Category is added per row.
            List<Category> categories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor argument order follows the column lookups above. is_selected becomes
                // true for any non-zero value, and followers is read as a long while the other
                // counts are ints.
                categories.add(new Category(cursor.getString(idIndex), cursor.getString(nameIndex),
                        cursor.getString(alternativeNameIndex), cursor.getString(thumbnailIndex),
                        cursor.getLong(followersIndex), cursor.getInt(publishersIndex),
                        cursor.getString(backgroundIndex), cursor.getInt(riskIndex), cursor.getInt(sessionsIndex),
                        cursor.getInt(selectedIndex) != 0, cursor.getString(slugIndex)));
            }
            return categories;
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the statement
            // always released; a released statement is not used again by these methods.
            cursor.close();
            statement.release();
        }
    }
}
