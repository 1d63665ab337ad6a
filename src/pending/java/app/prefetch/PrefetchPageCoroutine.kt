/*
 * Returns supportedGamesDao.load for owner's requestKey, read from owner's repository.
 */
package app.prefetch

class PrefetchPageCoroutine(private val owner: MuxerWrapper) {

    suspend fun prefetch(): Any? {
        val syncable = owner.repository
        val s = owner.requestKey()
        return syncable.supportedGamesDao.load(s)
    }
}
