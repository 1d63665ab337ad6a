// Stand-in for Room's SQLite open helper (androidx.sqlite SupportSQLiteOpenHelper and its framework
// implementation), under the name the code uses. It hands the work on to android.database.sqlite.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.SupportDatabase;

public class SupportSQLiteOpenHelper {
    /** What the helper is opened with: the file name (null for an in-memory database) and the callback. */
    public static final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }
    }

    /** Creation, upgrade and open events of the database file, for one schema version. */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportDatabase db) {
        }

        public abstract void onCreate(SupportDatabase db);

        public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
            // Room's callback throws SQLiteException with this message; this stub throws
            // IllegalStateException instead.
            throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportDatabase db) {
        }
    }

    /** Makes a helper from a configuration; the default one opens a framework SQLite file. */
    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    public static final Factory FRAMEWORK = SupportSQLiteOpenHelper::new;

    private final Configuration configuration;
    private final SQLiteOpenHelper delegate;
    private SupportDatabase wrapped;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        this.configuration = configuration;
        final Callback callback = configuration.callback;
        // Only the context, name and version reach the framework helper, with no error handler.
        // useNoBackupDirectory and allowDataLossOnRecovery are kept but never read here, whereas
        // androidx puts the file in the no-backup directory and may delete a corrupt file when
        // these are set.
        this.delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized SupportDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new SupportDatabase(db);
        }
        return wrapped;
    }

    public String getDatabaseName() {
        return configuration.name;
    }

    public SupportDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    public void close() {
        delegate.close();
    }
}
