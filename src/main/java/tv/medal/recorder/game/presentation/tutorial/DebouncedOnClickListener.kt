package tv.medal.recorder.game.presentation.tutorial

import android.os.SystemClock
import android.view.View

/** A click listener that ignores clicks coming less than [intervalMs] after the last one it took. */
abstract class DebouncedOnClickListener(private val intervalMs: Long = 500L) : View.OnClickListener {
    private var lastClick = Long.MIN_VALUE / 2

    abstract fun onDebouncedClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < intervalMs) return
        lastClick = now
        onDebouncedClick(view)
    }
}
