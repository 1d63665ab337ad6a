// Stand-in for the open-helper delegate Room generates beside MedalRecorderDatabase_Impl: the schema
// of version 4 (tables supported_game, category and blocked_game), with the columns the DAOs and
// the launcher queries read.
package database;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

import room.RoomDatabase;

public final class OpenHelperDelegate {
    static final String[][] TABLES = {
            {"supported_game", "CREATE TABLE IF NOT EXISTS `supported_game` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `package_id` TEXT NOT NULL, `orientation` TEXT NOT NULL, `category` TEXT NOT NULL, `is_game_in_store` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "id", "title", "package_id", "orientation", "category", "is_game_in_store"},
            {"category", "CREATE TABLE IF NOT EXISTS `category` (`category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `alternative_name` TEXT NOT NULL, `category_thumbnail` TEXT NOT NULL, `category_followers` INTEGER NOT NULL, `category_publishers` INTEGER NOT NULL, `category_background` TEXT NOT NULL, `default_risk` INTEGER NOT NULL, `active_sessions` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`category_id`))",
                    "category_id", "category_name", "alternative_name", "category_thumbnail", "category_followers", "category_publishers", "category_background", "default_risk", "active_sessions", "is_selected", "slug"},
            {"blocked_game", "CREATE TABLE IF NOT EXISTS `blocked_game` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `display_bubble` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "id", "package_name", "display_bubble"},
    };

    public final RoomDatabase database;
    public final int version;

    /** variant tells the generated delegates apart; this stand-in holds MedalRecorderDatabase's only. */
    public OpenHelperDelegate(RoomDatabase database, int version, int variant) {
        this.database = database;
        this.version = version;
    }

    /**
     * Unlike Room's generated delegate, this creates no room_master_table and writes no identity
     * hash.
     */
    public void createAllTables(SupportDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL(table[1]);
        }
    }

    public void dropAllTables(SupportDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    public void onCreate(SupportDatabase db) {
    }

    /**
     * Empty here, whereas Room's generated onOpen keeps the database, sets up invalidation
     * tracking and runs the open callbacks.
     */
    public void onOpen(SupportDatabase db) {
    }

    /** Null when every table has its columns; otherwise the first table that lacks some. */
    public String validateSchema(SupportDatabase db) {
        for (String[] table : TABLES) {
            Set<String> columns = new HashSet<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)");
            try {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(nameIndex));
                }
            } finally {
                cursor.close();
            }
            // Only column names are checked, from index 2 on; Room's generated validation also
            // compares types, nullability and primary keys.
            for (int i = 2; i < table.length; i++) {
                if (!columns.contains(table[i])) {
                    return table[0] + " lacks column " + table[i];
                }
            }
        }
        return null;
    }
}
