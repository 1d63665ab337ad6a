// Stand-in for Room's RoomDatabase: the base of the generated database class. It opens the file
// through the configured open helper, runs queries and transactions, and keeps the invalidation
// tracker. Transactions run on one thread of their own, as in Room.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.database.SqliteQuery;
import database.SupportDatabase;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import sqlite.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    protected volatile SupportDatabase mDatabase;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;
    private volatile Thread transactionThread;
    private final ExecutorService transactionExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "room-transaction");
        thread.setDaemon(true);
        transactionThread = thread;
        return thread;
    });
    private final CoroutineDispatcher transactionDispatcher = ExecutorsKt.from(transactionExecutor);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    /** Called once by the builder: adds the generated auto migrations and makes the open helper. */
    public void init(DatabaseConfiguration configuration) {
        // This stub hands getAutoMigrations an empty spec map and checks neither required specs
        // nor type converters, while Room passes the configured auto-migration specs and validates
        // both here.
        List<Migration> autoMigrations = getAutoMigrations(new LinkedHashMap());
        for (Migration migration : autoMigrations) {
            if (!configuration.migrationContainer.contains(migration.startVersion, migration.endVersion)) {
                configuration.migrationContainer.addMigrations(migration);
            }
        }
        this.allowMainThreadQueries = configuration.allowMainThreadQueries;
        this.invalidationTracker = createInvalidationTracker();
        this.openHelper = createOpenHelper(configuration);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** The database file, opened (created or migrated) on first use. */
    public SupportDatabase getDatabase() {
        SupportDatabase db = openHelper.getWritableDatabase();
        mDatabase = db;
        return db;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(SqliteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return getDatabase().query(query, signal);
    }

    public SQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return getDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SupportDatabase db = getDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            // Observers run synchronously on the thread ending the outermost transaction, unlike
            // Room, which refreshes the tracker asynchronously after endTransaction.
            invalidationTracker.flush();
        }
    }

    public boolean inTransaction() {
        SupportDatabase db = mDatabase;
        return db != null && db.isOpen() && db.inTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions from the body come out wrapped in RuntimeException in this stub,
            // whereas Room rethrows the original checked exception unwrapped.
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    /** The dispatcher suspending queries run on. */
    public CoroutineDispatcher getQueryDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /** The single thread suspending transactions run on. */
    public CoroutineDispatcher getTransactionDispatcher() {
        return transactionDispatcher;
    }

    public boolean isTransactionThread() {
        return Thread.currentThread() == transactionThread;
    }

    public boolean isOpen() {
        SupportDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        openHelper.close();
        transactionExecutor.shutdown();
    }
}
