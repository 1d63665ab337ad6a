/*
 * Reads owner.requestKey() and returns the repository's supportedGamesDao.load result for it.
 */
package app.prefetch

class RefreshPageCoroutine(private val owner: MuxerWrapper) {

    suspend fun refresh(): Any? {
        val syncable = owner.repository
        val s = owner.requestKey()
        return syncable.supportedGamesDao.load(s)
    }
}
