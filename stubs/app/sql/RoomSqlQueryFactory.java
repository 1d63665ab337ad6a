// Stand-in for RoomSQLiteQuery.acquire under the name the DAO code calls.
package app.sql;

import app.database.SqliteQuery;

public final class RoomSqlQueryFactory {
    private RoomSqlQueryFactory() {
    }

    public static SqliteQuery acquire(int argumentCount, String query) {
        return SqliteQuery.acquire(query, argumentCount);
    }
}
