// Stand-in for Room's RoomDatabase.Builder under the name the code uses. build() makes the
// generated <Database>_Impl class by reflection, as Room does, and hands it the configuration.
package app.database;

import android.content.Context;

import room.DatabaseConfiguration;
import room.Migration;
import room.RoomDatabase;
import sqlite.SupportSQLiteOpenHelper;

/**
 * Gathers Room builder settings and, in build, makes the database's _Impl class by reflection and
 * initialises it with one configuration.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    public SupportSQLiteOpenHelper.Factory factory;
    private final DatabaseConfiguration.MigrationContainer migrationContainer = new DatabaseConfiguration.MigrationContainer();

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(Migration... migrations) {
        migrationContainer.addMigrations(migrations);
        return this;
    }

    public RoomDatabase build() {
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        SupportSQLiteOpenHelper.Factory helperFactory = factory != null ? factory : SupportSQLiteOpenHelper.FRAMEWORK;
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, helperFactory, migrationContainer,
                allowMainThreadQueries, requireMigration, allowDestructiveMigrationOnDowngrade);
        // A nested database class gives Outer$Inner_Impl here, while Room looks for
        // Outer_Inner_Impl.
        String implName = klass.getName() + "_Impl";
        RoomDatabase database;
        try {
            database = (RoomDatabase) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", e);
        }
        database.init(configuration);
        return database;
    }
}
