/*
 * Turns a cursor over supported games into a list of games paired with Category objects, for the
 * RowsPagingSource it extends. convertRows walks the cursor twice. The first pass gathers each
 * non-null category name as a map key. Then it rewinds, lets the DAO fill the map, and on the
 * second pass builds one model per row and looks up its category in the filled map. The kind
 * chosen at construction picks the branch, and the branches differ only in whether columns are
 * found by name or by fixed position.
 */
package app.db.game;

import app.database.SqliteQuery;
import room.RoomDatabase;

import android.database.Cursor;

import app.paging.RowsPagingSource;

import app.collection.CategoryMap;

import java.util.ArrayList;

import tv.medal.recorder.game.models.data.db.category.Category;
import tv.medal.recorder.game.models.data.db.game.GameWithCategory;
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel;

/**
 * Keeps only kind and cache as fields. The category map and result list are rebuilt inside every
 * convertRows call, so nothing carries over from one call to the next.
 */
public final class GameWithCategoryCursorMapper extends RowsPagingSource {

    /**
     * Selects the convertRows branch. Kinds 0 and 1 look columns up by name; 2, 3, 4 and any other
     * value read fixed positions 0 to 5.
     */
    public final int kind;
    /**
     * DAO whose fillCategories supplies the Category values for the names gathered from the
     * cursor.
     */
    public final SupportedGameDao cache;

    /**
     * The query, database and table names go straight to the superclass; only kind and cache are
     * kept here.
     */
    public GameWithCategoryCursorMapper(SupportedGameDao cache, SqliteQuery sqLiteQuery, RoomDatabase sqLiteDatabase, String[] tableNames, int kind) {
        super(sqLiteQuery, sqLiteDatabase, tableNames);
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Shared by every branch's first pass. It holds the current row's category text, or null
        // when that column is SQL NULL.
        String categoryName;
        switch (this.kind) {
            case 0: {
                SupportedGameDao cache = this.cache;
                // These indexes are looked up by column name, so this branch does not depend on
                // the order in which the query selects its columns.
                int idIndex = G5.a_2.findColumnIndexOrThrow(cursor, "id");
                int titleIndex = G5.a_2.findColumnIndexOrThrow(cursor, "title");
                int packageIdIndex = G5.a_2.findColumnIndexOrThrow(cursor, "package_id");
                int orientationIndex = G5.a_2.findColumnIndexOrThrow(cursor, "orientation");
                int categoryIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category");
                int inStoreIndex = G5.a_2.findColumnIndexOrThrow(cursor, "is_game_in_store");
                // Starts empty. Keys are the category names seen in the cursor, and each value
                // stays null until fillCategories runs.
                CategoryMap categoriesByName = new CategoryMap(0);
                // First pass reads only the category column, starting from wherever the cursor
                // currently sits.
                while (cursor.moveToNext()) {
                    if (cursor.isNull(categoryIndex)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(categoryIndex);
                    }

                    // Rows without a category add nothing, so the map handed to fillCategories
                    // never has a null key.
                    if (categoryName != null) {
                        categoriesByName.put(categoryName, (Object) null);
                    }
                }

                // Rewinds to before the first row. Without this, the second loop would find the
                // cursor already past its end and the method would return an empty list.
                cursor.moveToPosition(-1);
                // Must run between the two passes, because the lookups below read back Category
                // values from this same map.
                cache.fillCategories(categoriesByName);
                // Capacity equals the row count, since exactly one entry is added per row.
                ArrayList games = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String id;
                    // Each text column is read null-aware: SQL NULL becomes a Java null rather
                    // than going through getString.
                    if (cursor.isNull(idIndex)) {
                        id = null;
                    } else {
                        id = cursor.getString(idIndex);
                    }

                    String title;
                    if (cursor.isNull(titleIndex)) {
                        title = null;
                    } else {
                        title = cursor.getString(titleIndex);
                    }

                    String packageId;
                    if (cursor.isNull(packageIdIndex)) {
                        packageId = null;
                    } else {
                        packageId = cursor.getString(packageIdIndex);
                    }

                    String orientation;
                    if (cursor.isNull(orientationIndex)) {
                        orientation = null;
                    } else {
                        orientation = cursor.getString(orientationIndex);
                    }

                    String category;
                    if (cursor.isNull(categoryIndex)) {
                        category = null;
                    } else {
                        category = cursor.getString(categoryIndex);
                    }

                    // The in-store column is an integer; any non-zero value maps to true, so 1
                    // gives true and 0 gives false.
                    int inStoreFlag = cursor.getInt(inStoreIndex);
                    boolean isGameInStore;
                    if (inStoreFlag != 0) {
                        isGameInStore = true;
                    } else {
                        isGameInStore = false;
                    }

                    // The model keeps the raw category name, and the resolved Category object
                    // travels beside it in the wrapper.
                    SupportedGameDbModel model = new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                    String key;
                    // The category column is read again to form the lookup key; it holds the same
                    // value as category above.
                    if (cursor.isNull(categoryIndex)) {
                        key = null;
                    } else {
                        key = cursor.getString(categoryIndex);
                    }

                    Category gameCategory;
                    // Example: a row with category "rpg" gets whatever fillCategories stored under
                    // "rpg". A key the DAO left null, or a row with no category, ends with a null
                    // Category.
                    if (key != null) {
                        gameCategory = (Category) categoriesByName.get(key);
                    } else {
                        gameCategory = null;
                    }

                    // A row whose category did not resolve is still added, so the list length
                    // always equals the number of rows visited.
                    games.add(new GameWithCategory(model, gameCategory));
                }

                return games;
            }
            // Same steps and by-name column lookup as kind 0, giving the same output for the same
            // cursor.
            case 1: {
                SupportedGameDao cache = this.cache;
                int idIndex = G5.a_2.findColumnIndexOrThrow(cursor, "id");
                int titleIndex = G5.a_2.findColumnIndexOrThrow(cursor, "title");
                int packageIdIndex = G5.a_2.findColumnIndexOrThrow(cursor, "package_id");
                int orientationIndex = G5.a_2.findColumnIndexOrThrow(cursor, "orientation");
                int categoryIndex = G5.a_2.findColumnIndexOrThrow(cursor, "category");
                int inStoreIndex = G5.a_2.findColumnIndexOrThrow(cursor, "is_game_in_store");
                // A fresh map on every call, so categories resolved for one cursor are never
                // reused for another.
                CategoryMap categoriesByName = new CategoryMap(0);
                while (cursor.moveToNext()) {
                    if (cursor.isNull(categoryIndex)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(categoryIndex);
                    }

                    if (categoryName != null) {
                        categoriesByName.put(categoryName, (Object) null);
                    }
                }

                // Rewind again, since both passes walk the same cursor; skipping it leaves the
                // result empty.
                cursor.moveToPosition(-1);
                // The DAO receives only the names gathered in the first pass.
                cache.fillCategories(categoriesByName);
                ArrayList games = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String id;
                    if (cursor.isNull(idIndex)) {
                        id = null;
                    } else {
                        id = cursor.getString(idIndex);
                    }

                    String title;
                    if (cursor.isNull(titleIndex)) {
                        title = null;
                    } else {
                        title = cursor.getString(titleIndex);
                    }

                    String packageId;
                    if (cursor.isNull(packageIdIndex)) {
                        packageId = null;
                    } else {
                        packageId = cursor.getString(packageIdIndex);
                    }

                    String orientation;
                    if (cursor.isNull(orientationIndex)) {
                        orientation = null;
                    } else {
                        orientation = cursor.getString(orientationIndex);
                    }

                    String category;
                    if (cursor.isNull(categoryIndex)) {
                        category = null;
                    } else {
                        category = cursor.getString(categoryIndex);
                    }

                    // Non-zero means in store, as in kind 0.
                    int inStoreFlag = cursor.getInt(inStoreIndex);
                    boolean isGameInStore;
                    if (inStoreFlag != 0) {
                        isGameInStore = true;
                    } else {
                        isGameInStore = false;
                    }

                    SupportedGameDbModel model = new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                    String key;
                    if (cursor.isNull(categoryIndex)) {
                        key = null;
                    } else {
                        key = cursor.getString(categoryIndex);
                    }

                    Category gameCategory;
                    // Rows with a null key skip the lookup entirely rather than querying the map
                    // with null.
                    if (key != null) {
                        gameCategory = (Category) categoriesByName.get(key);
                    } else {
                        gameCategory = null;
                    }

                    games.add(new GameWithCategory(model, gameCategory));
                }

                return games;
            }
            // From here on every branch reads by position: 0 id, 1 title, 2 package_id, 3
            // orientation, 4 category, 5 is_game_in_store. The query behind these kinds must
            // therefore select its columns in exactly that order, or fields are silently swapped.
            case 2: {
                SupportedGameDao cache = this.cache;
                CategoryMap categoriesByName = new CategoryMap(0);
                while (cursor.moveToNext()) {
                    // Position 4 is the category column, the one kinds 0 and 1 find by the name
                    // "category".
                    if (cursor.isNull(4)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(4);
                    }

                    if (categoryName != null) {
                        categoriesByName.put(categoryName, (Object) null);
                    }
                }

                // Rewind before the second pass, for the same reason as in kind 0.
                cursor.moveToPosition(-1);
                cache.fillCategories(categoriesByName);
                // Sized to the row count; one entry is added per row.
                ArrayList games = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String id;
                    if (cursor.isNull(0)) {
                        id = null;
                    } else {
                        id = cursor.getString(0);
                    }

                    String title;
                    if (cursor.isNull(1)) {
                        title = null;
                    } else {
                        title = cursor.getString(1);
                    }

                    String packageId;
                    if (cursor.isNull(2)) {
                        packageId = null;
                    } else {
                        packageId = cursor.getString(2);
                    }

                    String orientation;
                    if (cursor.isNull(3)) {
                        orientation = null;
                    } else {
                        orientation = cursor.getString(3);
                    }

                    String category;
                    if (cursor.isNull(4)) {
                        category = null;
                    } else {
                        category = cursor.getString(4);
                    }

                    // Position 5 holds the in-store flag; a stored value such as 2 still gives
                    // true, since only zero is false.
                    int inStoreFlag = cursor.getInt(5);
                    boolean isGameInStore;
                    if (inStoreFlag != 0) {
                        isGameInStore = true;
                    } else {
                        isGameInStore = false;
                    }

                    // Field order here must match the positions read above; a reordered query
                    // changes meaning without any error.
                    SupportedGameDbModel model = new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                    String key;
                    if (cursor.isNull(4)) {
                        key = null;
                    } else {
                        key = cursor.getString(4);
                    }

                    Category gameCategory;
                    // Looks up the same map that fillCategories filled between the passes.
                    if (key != null) {
                        gameCategory = (Category) categoriesByName.get(key);
                    } else {
                        gameCategory = null;
                    }

                    games.add(new GameWithCategory(model, gameCategory));
                }

                return games;
            }
            // Identical steps and column positions to kind 2.
            case 3: {
                SupportedGameDao cache = this.cache;
                CategoryMap categoriesByName = new CategoryMap(0);
                while (cursor.moveToNext()) {
                    if (cursor.isNull(4)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(4);
                    }

                    if (categoryName != null) {
                        categoriesByName.put(categoryName, (Object) null);
                    }
                }

                // Rewind so the second loop starts at the first row.
                cursor.moveToPosition(-1);
                cache.fillCategories(categoriesByName);
                ArrayList games = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String id;
                    if (cursor.isNull(0)) {
                        id = null;
                    } else {
                        id = cursor.getString(0);
                    }

                    String title;
                    if (cursor.isNull(1)) {
                        title = null;
                    } else {
                        title = cursor.getString(1);
                    }

                    String packageId;
                    if (cursor.isNull(2)) {
                        packageId = null;
                    } else {
                        packageId = cursor.getString(2);
                    }

                    String orientation;
                    if (cursor.isNull(3)) {
                        orientation = null;
                    } else {
                        orientation = cursor.getString(3);
                    }

                    String category;
                    if (cursor.isNull(4)) {
                        category = null;
                    } else {
                        category = cursor.getString(4);
                    }

                    int inStoreFlag = cursor.getInt(5);
                    boolean isGameInStore;
                    if (inStoreFlag != 0) {
                        isGameInStore = true;
                    } else {
                        isGameInStore = false;
                    }

                    SupportedGameDbModel model = new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                    String key;
                    if (cursor.isNull(4)) {
                        key = null;
                    } else {
                        key = cursor.getString(4);
                    }

                    Category gameCategory;
                    if (key != null) {
                        gameCategory = (Category) categoriesByName.get(key);
                    } else {
                        gameCategory = null;
                    }

                    games.add(new GameWithCategory(model, gameCategory));
                }

                return games;
            }
            // Identical steps and column positions to kinds 2 and 3.
            case 4: {
                SupportedGameDao cache = this.cache;
                CategoryMap categoriesByName = new CategoryMap(0);
                while (cursor.moveToNext()) {
                    if (cursor.isNull(4)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(4);
                    }

                    if (categoryName != null) {
                        categoriesByName.put(categoryName, (Object) null);
                    }
                }

                cursor.moveToPosition(-1);
                // Category values are filled between the passes, as in every branch.
                cache.fillCategories(categoriesByName);
                ArrayList games = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String id;
                    if (cursor.isNull(0)) {
                        id = null;
                    } else {
                        id = cursor.getString(0);
                    }

                    String title;
                    if (cursor.isNull(1)) {
                        title = null;
                    } else {
                        title = cursor.getString(1);
                    }

                    String packageId;
                    if (cursor.isNull(2)) {
                        packageId = null;
                    } else {
                        packageId = cursor.getString(2);
                    }

                    String orientation;
                    if (cursor.isNull(3)) {
                        orientation = null;
                    } else {
                        orientation = cursor.getString(3);
                    }

                    String category;
                    if (cursor.isNull(4)) {
                        category = null;
                    } else {
                        category = cursor.getString(4);
                    }

                    int inStoreFlag = cursor.getInt(5);
                    boolean isGameInStore;
                    if (inStoreFlag != 0) {
                        isGameInStore = true;
                    } else {
                        isGameInStore = false;
                    }

                    SupportedGameDbModel model = new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                    String key;
                    if (cursor.isNull(4)) {
                        key = null;
                    } else {
                        key = cursor.getString(4);
                    }

                    Category gameCategory;
                    if (key != null) {
                        gameCategory = (Category) categoriesByName.get(key);
                    } else {
                        gameCategory = null;
                    }

                    games.add(new GameWithCategory(model, gameCategory));
                }

                return games;
            }
            // Any kind not matched above, including negative values, ends here with the same
            // positional reading as kinds 2 to 4.
            default: {
                SupportedGameDao cache = this.cache;
                CategoryMap categoriesByName = new CategoryMap(0);
                while (cursor.moveToNext()) {
                    if (cursor.isNull(4)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(4);
                    }

                    if (categoryName != null) {
                        categoriesByName.put(categoryName, (Object) null);
                    }
                }

                cursor.moveToPosition(-1);
                // Filled before the second pass so the lookups below can find the Category values.
                cache.fillCategories(categoriesByName);
                ArrayList games = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String id;
                    if (cursor.isNull(0)) {
                        id = null;
                    } else {
                        id = cursor.getString(0);
                    }

                    String title;
                    if (cursor.isNull(1)) {
                        title = null;
                    } else {
                        title = cursor.getString(1);
                    }

                    String packageId;
                    if (cursor.isNull(2)) {
                        packageId = null;
                    } else {
                        packageId = cursor.getString(2);
                    }

                    String orientation;
                    if (cursor.isNull(3)) {
                        orientation = null;
                    } else {
                        orientation = cursor.getString(3);
                    }

                    String category;
                    if (cursor.isNull(4)) {
                        category = null;
                    } else {
                        category = cursor.getString(4);
                    }

                    int inStoreFlag = cursor.getInt(5);
                    boolean isGameInStore;
                    if (inStoreFlag != 0) {
                        isGameInStore = true;
                    } else {
                        isGameInStore = false;
                    }

                    SupportedGameDbModel model = new SupportedGameDbModel(id, title, packageId, orientation, category, isGameInStore);
                    String key;
                    if (cursor.isNull(4)) {
                        key = null;
                    } else {
                        key = cursor.getString(4);
                    }

                    Category gameCategory;
                    if (key != null) {
                        gameCategory = (Category) categoriesByName.get(key);
                    } else {
                        gameCategory = null;
                    }

                    // As in every branch, a row with no resolved category is still added, with a
                    // null Category.
                    games.add(new GameWithCategory(model, gameCategory));
                }

                return games;
            }
        }
    }
}
