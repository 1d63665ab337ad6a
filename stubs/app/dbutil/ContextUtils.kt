// Stand-in for Room's RoomDatabase.withTransaction under the name the paging code calls.
package app.dbutil

import room.CoroutinesRoom
import room.RoomDatabase

object ContextUtils {
    suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R = CoroutinesRoom.withTransaction(db, block)
}
