/*
 * Maps a list index to the content type of the clip length stored at that index.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

class ClipLengthContentTypeLambda(
    private val `$contentType`: (Int) -> Any?,
    private val `$items`: List<Int>,
) : (Int) -> Any? {
     override fun invoke(index: Int): Any? {
        return this.`$contentType`.invoke(this.`$items`[index])
    }
}
