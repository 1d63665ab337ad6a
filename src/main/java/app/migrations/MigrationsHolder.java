package app.migrations;

import database.SupportDatabase;
import room.Migration;

/**
 * The hand-written migrations of MedalRecorderDatabase, the steps Room cannot generate: version 3
 * adds the category table that the launcher joins supported_game with.
 */
public final class MigrationsHolder {
    public static final Migration[] migrations = {
            new Migration(2, 3) {
                @Override
                public void migrate(SupportDatabase db) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `alternative_name` TEXT NOT NULL, `category_thumbnail` TEXT NOT NULL, `category_followers` INTEGER NOT NULL, `category_publishers` INTEGER NOT NULL, `category_background` TEXT NOT NULL, `default_risk` INTEGER NOT NULL, `active_sessions` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`category_id`))");
                }
            },
    };

    private MigrationsHolder() {
    }
}
