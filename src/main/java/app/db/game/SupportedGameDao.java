/*
 * Reads and writes the supported_game table, and fills Category values into a caller's key map.
 * The two lookups bind their argument into a statement from RoomSqlQueryFactory and pass it to
 * f_2.G, together with a new CancellationSignal, a SupportedGameQueryTask and the caller's
 * Continuation; that task runs the query, builds SupportedGameDbModel values and releases the
 * statement. The three list writes run inside CoroutinesRoom.withTransaction through invoker
 * objects that receive this DAO. insertAll, updateStoreStatus and deleteAll call the adapters
 * built in the constructor directly, and fillCategories queries on the calling thread.
 */
package app.db.game;

import app.callback.ImageRequestCallback;
import app.collection.CategoryMap;
import app.collection.KeyArray;
import app.collection.KeyIterator;
import app.collection.KeySet;
import app.database.SqliteQuery;
import app.sql.RoomSqlQueryFactory;

import androidx.work.impl.model.b_2;
import androidx.work.impl.model.f_2;
import androidx.work.impl.model.u_2;
import androidx.work.impl.model.y;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.data.db.category.Category;

import room.CoroutinesRoom;
import room.RoomDatabase;

import app.launcher.PackageStatus;

import kotlin.Unit;

import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel;

public final class SupportedGameDao {
    public final RoomDatabase database;
    public final b_2 insertionAdapter;
    public final u_2 updateAdapter;
    public final y deletionAdapter;

    /**
     * Each write adapter is built once here, with this DAO and the database, and is then reused by
     * every later write call.
     */
    public SupportedGameDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new b_2(this, database, 9);
        this.updateAdapter = new u_2(this, database, 1);
        this.deletionAdapter = new y(this, database, 3);
    }

    /**
     * Sets the value for each key in map to the Category row whose category_id equals that key;
     * keys with no matching row keep their value, and an empty key set returns before any query is
     * built.
     */
    public final void fillCategories(CategoryMap map) {
        KeySet keySet = (KeySet) map.keySet();
        KeyArray keys = keySet.keys;
        if (keys.isEmpty()) {
            return;
        }

        // Up to 999 keys fit in one IN query, with one bound ? per key; above that, the else
        // branch splits the keys so that no single statement binds more than 999 values.
        if (map.size <= 999) {
            StringBuilder sb = new StringBuilder("SELECT `category_id`,`category_name`,`alternative_name`,`category_thumbnail`,`category_followers`,`category_publishers`,`category_background`,`default_risk`,`active_sessions`,`is_selected`,`slug` FROM `category` WHERE `category_id` IN (");
            int keysSize = keys.size;
            for (int i = 0; i < keysSize; i++) {
                sb.append("?");
                if (i < keysSize - 1) {
                    sb.append(",");
                }
            }
            String string = sb.append(")").toString();
            TreeMap treeMap = SqliteQuery.queryPool;
            SqliteQuery statement = RoomSqlQueryFactory.acquire(keysSize, string);
            Iterator iterator = keySet.iterator();
            // Bound parameter indexes start at 1, so with 3 keys the loop binds indexes 1, 2 and 3
            // in the key set's iteration order.
            int idx = 1;
            while (true) {
                KeyIterator keyIterator = (KeyIterator) iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }

                String key = (String) keyIterator.next();
                // A null key binds NULL, and an IN test never matches NULL, so that key gets no
                // row.
                if (key == null) {
                    statement.bindNull(idx);
                } else {
                    statement.bindString(idx, key);
                }
                idx++;
            }

            Cursor cursor = this.database.query(statement, null);
            try {
                // The key column is found by name, but the other fields are read by position 0 to
                // 10, so the SELECT list above must keep that order; if category_id is missing
                // (-1), the method returns and the finally block still closes the cursor.
                int keyIndex = G5.a_2.findColumnIndex(cursor, "category_id");
                if (keyIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    String currentKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                    // Rows whose key is null or absent from map are skipped; a match replaces the
                    // existing value for that key.
                    if (currentKey != null && map.containsKey(currentKey)) {

                        String categoryId = cursor.isNull(0) ? null : cursor.getString(0);

                        String categoryName = cursor.isNull(1) ? null : cursor.getString(1);

                        String alternativeName = cursor.isNull(2) ? null : cursor.getString(2);

                        String categoryThumbnail = cursor.isNull(3) ? null : cursor.getString(3);
                        long categoryFollowers = cursor.getLong(4);
                        int categoryPublishers = cursor.getInt(5);

                        String categoryBackground = cursor.isNull(6) ? null : cursor.getString(6);
                        int defaultRisk = cursor.getInt(7);
                        int activeSessions = cursor.getInt(8);
                        boolean isSelected = cursor.getInt(9) != 0;

                        String slug = cursor.isNull(10) ? null : cursor.getString(10);
                        Category value = new Category(categoryId, categoryName, alternativeName, categoryThumbnail, categoryFollowers, categoryPublishers, categoryBackground, defaultRisk, activeSessions, isSelected, slug);
                        map.put(currentKey, value);
                    }
                }
            } finally {
                cursor.close();
            }

        } else {
            // Too many keys for one statement: load them in chunks of 999
            ImageRequestCallback callback = new ImageRequestCallback(this, 2);
            // Each batch holds up to 999 keys mapped to null; after the callback runs on a batch,
            // putAll copies its entries back into map, and the batch is cleared for the next one.
            CategoryMap currentMap = new CategoryMap(999);
            int mapSize = map.size;
            int idx = 0;
            int count = 0;
            // Keys are taken by position: for example, 2,500 keys flush two full batches of 999
            // inside the loop and leave 502 for the check after it.
            while (idx < mapSize) {
                currentMap.put(map.keyAt(idx), null);
                idx++;
                count++;
                if (count == 999) {
                    callback.invoke(currentMap);
                    map.putAll(currentMap);
                    currentMap.clear();
                    count = 0;
                }
            }
            // When the key count is an exact multiple of 999, count is 0 here and no empty batch
            // is sent.
            if (count > 0) {
                callback.invoke(currentMap);
                map.putAll(currentMap);
            }
        }
    }


    public final Object getSupportedGamesByPackage(String str, Continuation<? super SupportedGameDbModel> continuation) {
        TreeMap treeMap = SqliteQuery.queryPool;
        SqliteQuery sqliteQueryAcquire = RoomSqlQueryFactory.acquire(1, "SELECT * FROM supported_game WHERE package_id = ?");
        // A null str binds NULL, and package_id = NULL is never true in SQL, so the lookup then
        // finds no row and resolves to null.
        if (str == null) {
            sqliteQueryAcquire.bindNull(1);
        } else {
            sqliteQueryAcquire.bindString(1, str);
        }
        return f_2.G(
                database,
                new CancellationSignal(),
                new SupportedGameQueryTask(this, sqliteQueryAcquire, 0),
                continuation);
    }

    /** The games the store offers. */
    public final Object getSupportedGamesIsInStore(Continuation<? super List<SupportedGameDbModel>> continuation) {
        // No parameters are bound; SQLite treats a non-zero is_game_in_store as true, so rows
        // holding 0 or NULL are left out.
        SqliteQuery statement = RoomSqlQueryFactory.acquire(0, "SELECT * FROM supported_game WHERE is_game_in_store");
        return f_2.G(database, new CancellationSignal(), new SupportedGameQueryTask(this, statement, 1), continuation);
    }

    /** Replaces the stored games with games, in one transaction. */
    public final Object upsert(List<SupportedGameDbModel> games, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.withTransaction(database, new CategoryListInvoker(this, games, 0), continuation);
    }

    /** Writes each package's store status onto its games, in one transaction. */
    public final Object updateIsInStore(List<PackageStatus> statuses, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.withTransaction(database, new CategoryListInvoker(this, statuses, 1), continuation);
    }

    /** Replaces the stored games with games, the status at each position giving the game's store flag. */
    public final Object upsertWithStatuses(List<SupportedGameDbModel> games, List<PackageStatus> statuses, Continuation<? super Unit> continuation) {
        // statuses is copied into a new ArrayList, so adding to or removing from the caller's list
        // after this call does not change the list the transaction reads.
        return CoroutinesRoom.withTransaction(database, new CategoryIdsInvoker(this, games, new ArrayList(statuses)), continuation);
    }

    /**
     * This method and the two below call their adapter on the calling thread and open no
     * transaction of their own, unlike the list writes above.
     */
    public final void insertAll(List<SupportedGameDbModel> games) {
        insertionAdapter.insert(games);
    }

    public final void updateStoreStatus(String packageId, boolean isGameInStore) {
        updateAdapter.execute(isGameInStore, packageId);
    }

    public final void deleteAll() {
        deletionAdapter.execute();
    }
}
