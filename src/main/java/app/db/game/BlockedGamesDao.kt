/*
 * Reads and writes the blocked_game table. A prepared insertion adapter and a shared delete
 * statement serve the writes. getBlockedGame runs a one-row lookup by package name through
 * CoroutinesRoom. upsert hands the list to TypedListInvoker inside a database transaction.
 */
package app.db.game

import android.database.sqlite.SQLiteStatement
import android.os.CancellationSignal
import app.database.SqliteQuery
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import room.CoroutinesRoom
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.SharedStatement
import tv.medal.recorder.game.models.data.db.game.BlockedGame

/**
 * The blocked_game table: packages the recorder must not offer to clip, synced from the API.
 */
class BlockedGamesDao(@JvmField val database: RoomDatabase) {
    private val insertionAdapter = object : EntityInsertionAdapter<BlockedGame>(database) {
        // With OR REPLACE, a row that conflicts with an existing one replaces it rather than
        // aborting the batch.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `blocked_game` (`id`,`package_name`,`display_bubble`) VALUES (?,?,?)"

        override fun tableName() = "blocked_game"

        override fun bind(statement: SQLiteStatement, entity: BlockedGame) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.packageName)
            // display_bubble is written as an integer column, and getBlockedGame reads it back
            // with getInt.
            statement.bindLong(3, entity.displayBubble.toLong())
        }
    }

    private val deleteAllStatement = object : SharedStatement(database) {
        override fun createQuery() = "DELETE FROM blocked_game"

        override fun tableName() = "blocked_game"
    }

    /** The blocked game with this package name, or null when the package is not blocked. */
    suspend fun getBlockedGame(packageName: String): BlockedGame? {
        // Acquired with one bind argument to match the single placeholder. LIMIT 1 yields the
        // first match if several rows share a package name.
        val statement = SqliteQuery.acquire("SELECT * FROM blocked_game WHERE package_name = ? LIMIT 1", 1)
        statement.bindString(1, packageName)
        return CoroutinesRoom.execute(database, CancellationSignal(), Callable {
            val cursor = database.query(statement, null)
            try {
                if (!cursor.moveToFirst()) {
                    null
                } else {
                    BlockedGame(
                        cursor.getString(G5.a_2.findColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(G5.a_2.findColumnIndexOrThrow(cursor, "package_name")),
                        cursor.getInt(G5.a_2.findColumnIndexOrThrow(cursor, "display_bubble")),
                    )
                }
            } finally {
                // Runs on every path, including when findColumnIndexOrThrow throws for a missing
                // column, so the cursor is closed and the query statement is released.
                cursor.close()
                statement.release()
            }
        })
    }

    /** Replaces the stored blocked games with games, in one transaction. */
    suspend fun upsert(games: List<BlockedGame>) {
        val invoker = TypedListInvoker(this, games, 0)
        CoroutinesRoom.withTransaction(database) {
            // Suspends inside the transaction until the invoker resumes the continuation, or takes
            // its direct result when it returns without suspending.
            suspendCoroutineUninterceptedOrReturn<Any?> { invoker.invoke(it) }
        }
    }

    fun insertAll(games: List<BlockedGame>) = insertionAdapter.insert(games)

    fun deleteAll() {
        deleteAllStatement.execute()
    }
}
