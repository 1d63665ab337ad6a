package app.media.local

import tv.medal.recorder.game.models.data.media.clip.LocalClip

/**
 * The clips saved on this device: read from MediaStore ([config]) on Android 10 and up, else from
 * the clip folder ([fileSource]); see LocalClipSearchContinuation.
 */
class LocalClipRepository(
    val config: MediaStoreQueryConfig,
    val fileSource: ClipFileDirectory,
) {
    /** The clips whose title or file name (or, in MediaStore, game package) contains [query]. */
    suspend fun searchClips(query: String): List<LocalClip> = LocalClipSearchContinuation(this, query).search()
}
