// Stand-in for androidx.sqlite's SupportSQLiteDatabase, under the name the code uses: a thin wrapper
// over android.database.sqlite.SQLiteDatabase.
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import app.database.SqliteQuery;

/**
 * Passes each call straight to the wrapped SQLiteDatabase. The prepared-query overload binds the
 * query's arguments through a cursor factory, so it passes an empty selection-argument array.
 */
public final class SupportDatabase {
    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }

    /** Runs a prepared query with its bound arguments. */
    public Cursor query(SqliteQuery query, CancellationSignal signal) {
        return database.rawQueryWithFactory((db, masterQuery, editTable, sqlQuery) -> {
            query.bindTo(sqlQuery);
            return new android.database.sqlite.SQLiteCursor(masterQuery, editTable, sqlQuery);
        }, query.sql, new String[0], null, signal);
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public int getVersion() {
        return database.getVersion();
    }

    public boolean isOpen() {
        return database.isOpen();
    }
}
