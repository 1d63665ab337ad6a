package androidx.preference

import android.widget.SeekBar

/**
 * The app's seek-bar listener (an R8 lambda class placed in this package): hands each progress
 * change, with whether the user made it, to [onProgressChanged]; touches are not reported.
 */
class m_2(private val onProgressChanged: (SeekBar, Int, Boolean) -> Unit) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onProgressChanged.invoke(seekBar, progress, fromUser)

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
