// Stand-in for Room's DatabaseConfiguration: what the builder hands to the generated database.
package room;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SupportSQLiteOpenHelper;

/**
 * Holds what the builder hands the generated database, and keeps migrations in a map from start
 * version to end versions that findMigrationPath walks one step at a time. isMigrationRequired
 * here looks at no set of versions exempted from migration, unlike Room's, which also checks that
 * set.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
                                 MigrationContainer migrationContainer, boolean allowMainThreadQueries,
                                 boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** Whether an upgrade or downgrade without a migration path may drop and recreate the tables. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }

    /** The registered migrations, by start and end version. */
    public static final class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... added) {
            for (Migration migration : added) {
                addMigration(migration);
            }
        }

        public void addMigrations(List<? extends Migration> added) {
            for (Migration migration : added) {
                addMigration(migration);
            }
        }

        /**
         * A second migration with the same start and end silently replaces the first, where Room
         * logs a warning.
         */
        private void addMigration(Migration migration) {
            migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
        }

        public boolean contains(int startVersion, int endVersion) {
            TreeMap<Integer, Migration> targets = migrations.get(startVersion);
            return targets != null && targets.containsKey(endVersion);
        }

        /**
         * The steps from start to end, taking the longest step available at each version; null when
         * no chain of migrations reaches end.
         */
        public List<Migration> findMigrationPath(int start, int end) {
            if (start == end) {
                return new ArrayList<>();
            }
            boolean upgrade = end > start;
            List<Migration> result = new ArrayList<>();
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = migrations.get(current);
                if (targets == null) {
                    return null;
                }
                Migration step = null;
                for (Integer target : upgrade ? targets.descendingKeySet() : targets.navigableKeySet()) {
                    boolean fits = upgrade ? target <= end && target > current : target >= end && target < current;
                    if (fits) {
                        step = targets.get(target);
                        break;
                    }
                }
                if (step == null) {
                    return null;
                }
                result.add(step);
                current = step.endVersion;
            }
            return result;
        }
    }
}
