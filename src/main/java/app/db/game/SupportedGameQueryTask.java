/*
 * Runs a prepared supported_game query on the DAO's database and turns the cursor rows into
 * SupportedGameDbModel values. The queryType chosen by SupportedGameDao sets the shape of the
 * result: 0 returns the first row as one model or null, and any other value returns a list of
 * every row. In both cases the cursor is closed and the statement released in a finally block, so
 * the task owns the statement from construction on.
 */
package app.db.game;

import app.database.SqliteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel;

public final class SupportedGameQueryTask implements Callable {
    /**
     * SupportedGameDao passes 0 for the package lookup and 1 for the in-store list.
     */
    public final int queryType;
    public final SupportedGameDao dao;
    public final SqliteQuery statement;

    public SupportedGameQueryTask(SupportedGameDao dao, SqliteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                Cursor cursor = dao.database.query(statement, null);
                try {
                    // Indexes come from column names, not positions, so the mapping holds whatever
                    // column order SELECT * returns.
                    int idIndex = G5.a_2.findColumnIndexOrThrow(cursor, "id");
                    int titleIndex = G5.a_2.findColumnIndexOrThrow(cursor, "title");
                    int packageIdIndex = G5.a_2.findColumnIndexOrThrow(cursor, "package_id");
                    int orientationIndex = G5.a_2.findColumnIndexOrThrow(cursor, "orientation");
                    int categoryIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category");
                    int isGameInStoreIndex = G5.a_2.findColumnIndexOrThrow(cursor, "is_game_in_store");
                    // No row resolves to null; when several rows match, only the first is mapped.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }

                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);

                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);

                    String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);

                    String orientation = cursor.isNull(orientationIndex) ? null : cursor.getString(orientationIndex);

                    String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);

                    // Any non-zero value means in store: for example, 1 gives true and 0 gives
                    // false.
                    boolean isGameInStore = cursor.getInt(isGameInStoreIndex) != 0;
                    return new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                } finally {
                    // This runs on every exit, including the early null return and any exception
                    // while reading, so the statement is released once per call.
                    cursor.close();
                    statement.release();
                }

            default:
                Cursor cursor2 = dao.database.query(statement, null);
                try {
                    int idIndex = G5.a_2.findColumnIndexOrThrow(cursor2, "id");
                    int titleIndex = G5.a_2.findColumnIndexOrThrow(cursor2, "title");
                    int packageIdIndex = G5.a_2.findColumnIndexOrThrow(cursor2, "package_id");
                    int orientationIndex = G5.a_2.findColumnIndexOrThrow(cursor2, "orientation");
                    int categoryIndex = G5.a_2.findColumnIndexOrThrow(cursor2, "category");
                    int isGameInStoreIndex = G5.a_2.findColumnIndexOrThrow(cursor2, "is_game_in_store");
                    // The list is presized to the row count; zero rows give an empty list, never
                    // null.
                    ArrayList list = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String id = cursor2.isNull(idIndex) ? null : cursor2.getString(idIndex);

                        String title = cursor2.isNull(titleIndex) ? null : cursor2.getString(titleIndex);

                        String packageId = cursor2.isNull(packageIdIndex) ? null : cursor2.getString(packageIdIndex);

                        String orientation = cursor2.isNull(orientationIndex) ? null : cursor2.getString(orientationIndex);

                        String category = cursor2.isNull(categoryIndex) ? null : cursor2.getString(categoryIndex);

                        boolean isGameInStore = cursor2.getInt(isGameInStoreIndex) != 0;
                        list.add(new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore));
                    }
                    return list;
                } finally {
                    cursor2.close();
                    statement.release();
                }
        }
    }
}
