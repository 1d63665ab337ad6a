// Stand-in for the auto migration Room generates for version 4 (from 3): it adds the
// is_game_in_store column to supported_game, true for the rows already there. The schema history
// is inferred from the tables and the migration names.
package database;

import room.Migration;

public final class MigrationVersion4 extends Migration {
    public MigrationVersion4(int endVersion) {
        super(endVersion - 1, endVersion);
    }

    @Override
    public void migrate(SupportDatabase db) {
        db.execSQL("ALTER TABLE `supported_game` ADD COLUMN `is_game_in_store` INTEGER NOT NULL DEFAULT 1");
    }
}
