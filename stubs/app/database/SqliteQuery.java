// Stand-in for Room's RoomSQLiteQuery under the name the code uses: a SQL string with its bound
// arguments, kept in a small pool of reusable instances keyed by argument count.
package app.database;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

public final class SqliteQuery {
    static final int POOL_LIMIT = 15;
    static final int DESIRED_POOL_SIZE = 10;

    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    /** Released queries, by capacity; acquire takes the smallest that fits. */
    public static final TreeMap<Integer, SqliteQuery> queryPool = new TreeMap<>();

    public final int capacity;
    public volatile String sql;
    public int argCount;
    private final int[] bindingTypes;
    private final long[] longBindings;
    private final double[] doubleBindings;
    private final String[] stringBindings;
    private final byte[][] blobBindings;

    private SqliteQuery(int capacity) {
        this.capacity = capacity;
        int limit = capacity + 1;
        bindingTypes = new int[limit];
        longBindings = new long[limit];
        doubleBindings = new double[limit];
        stringBindings = new String[limit];
        blobBindings = new byte[limit][];
    }

    /** Takes a pooled query with room for argumentCount arguments, or makes one. */
    public static SqliteQuery acquire(String query, int argumentCount) {
        synchronized (queryPool) {
            java.util.Map.Entry<Integer, SqliteQuery> entry = queryPool.ceilingEntry(argumentCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                SqliteQuery sqliteQuery = entry.getValue();
                sqliteQuery.init(query, argumentCount);
                return sqliteQuery;
            }
        }
        SqliteQuery sqliteQuery = new SqliteQuery(argumentCount);
        sqliteQuery.init(query, argumentCount);
        return sqliteQuery;
    }

    private void init(String query, int initArgCount) {
        this.sql = query;
        this.argCount = initArgCount;
        Arrays.fill(bindingTypes, NULL);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
    }

    /** Returns this query to the pool; it must not be used afterwards. */
    public void release() {
        synchronized (queryPool) {
            queryPool.put(capacity, this);
            if (queryPool.size() > POOL_LIMIT) {
                int toBeRemoved = queryPool.size() - DESIRED_POOL_SIZE;
                Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                while (toBeRemoved-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    public void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    public void bindDouble(int index, double value) {
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    /** The minified name the launcher search calls for bindString. */
    public void s(int index, String value) {
        bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    /** Copies the arguments of other, so a wrapping query binds the same values. */
    public void bindFrom(SqliteQuery other) {
        int argCount = other.argCount + 1;
        System.arraycopy(other.bindingTypes, 0, bindingTypes, 0, argCount);
        System.arraycopy(other.longBindings, 0, longBindings, 0, argCount);
        System.arraycopy(other.stringBindings, 0, stringBindings, 0, argCount);
        System.arraycopy(other.blobBindings, 0, blobBindings, 0, argCount);
        System.arraycopy(other.doubleBindings, 0, doubleBindings, 0, argCount);
    }

    /** Binds the stored arguments to a compiled framework program. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            switch (bindingTypes[index]) {
                case NULL:
                    program.bindNull(index);
                    break;
                case LONG:
                    program.bindLong(index, longBindings[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, doubleBindings[index]);
                    break;
                case STRING:
                    program.bindString(index, stringBindings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, blobBindings[index]);
                    break;
                default:
                    break;
            }
        }
    }
}
