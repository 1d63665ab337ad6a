// Stand-in for the auto migration Room generates for version 2 (from 1): it adds the blocked_game
// table. The schema history is inferred from the tables and the migration names.
package database;

import room.Migration;

public final class MigrationVersion2 extends Migration {
    public MigrationVersion2(int endVersion) {
        super(endVersion - 1, endVersion);
    }

    @Override
    public void migrate(SupportDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_game` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `display_bubble` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
