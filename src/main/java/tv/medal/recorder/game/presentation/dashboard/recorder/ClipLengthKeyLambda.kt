/*
 * Maps a list index to the key of the clip length stored at that index.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

class ClipLengthKeyLambda(
    private val `$key`: (Int) -> Any?,
    private val `$items`: List<Int>,
) : (Int) -> Any? {
     override fun invoke(index: Int): Any? {
        return this.`$key`.invoke(this.`$items`[index])
    }
}
