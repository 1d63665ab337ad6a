/*
 * Runs the tutorial activity under Robolectric and sends made-up touch events to its bubble to
 * walk the tutorial stages: a drag moves ONE to TWO, a long press moves it to THREE and opens a
 * menu, and a tap saves the clip. Clicking next must then start the permissions activity, finish
 * the tutorial and store its passed flag. The stage is read from the view model of the fragment,
 * which is reached through the bubble's listener.
 */
package tv.medal.recorder.game.presentation.tutorial

import android.app.Application
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.medal.recorder.game.R
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialStage
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsActivity

@RunWith(RobolectricTestRunner::class)
class TutorialFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun View.touch(action: Int, x: Float, y: Float, downTime: Long) {
        // Every event of one gesture shares the caller's downTime, so down, move and up read as
        // one gesture; the event time is now and metaState is 0. Each event is recycled once
        // dispatched.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun dragLongPressAndTapWalkTheStagesAndTheEndOpensThePermissions() {
        val activity = Robolectric.buildActivity(
            TutorialActivity::class.java,
            TutorialActivity.intent(app, "onboarding", null),
        ).setup().get()
        looper.idle()
        val bubble = activity.findViewById<TutorialBubble>(R.id.tutorial_bubble)
        // The cast assumes the fragment is the bubble's listener; otherwise it throws here.
        val fragment = bubble.listener as TutorialFragment
        assertEquals(app.getString(R.string.onboarding_hint_drag), activity.findViewById<TextView>(R.id.tutorial_prompt).text.toString())

        // Drag: the touch moves stage ONE on to TWO and the bubble follows the finger.
        val startX = bubble.x
        var down = SystemClock.uptimeMillis()
        bubble.touch(MotionEvent.ACTION_DOWN, 10f, 10f, down)
        bubble.touch(MotionEvent.ACTION_MOVE, 90f, 10f, down)
        bubble.touch(MotionEvent.ACTION_UP, 90f, 10f, down)
        looper.idleFor(Duration.ofSeconds(1))
        // The finger moved from x 10 to x 90, so the bubble should sit 80 pixels right of where it
        // started, within half a pixel.
        assertEquals(startX + 80f, bubble.x, 0.5f)
        assertEquals(TutorialStage.TWO, fragment.viewModel.stage)

        // Long press: opens the menu and moves on to THREE.
        down = SystemClock.uptimeMillis()
        bubble.touch(MotionEvent.ACTION_DOWN, 10f, 10f, down)
        // A full second of looper time passes between down and up with no movement, so the press
        // counts as long.
        looper.idleFor(Duration.ofSeconds(1))
        bubble.touch(MotionEvent.ACTION_UP, 10f, 10f, down)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(TutorialStage.THREE, fragment.viewModel.stage)
        // The menu may open on either side.
        assertTrue(bubble.leftMenu.visibility == View.VISIBLE || bubble.rightMenu.visibility == View.VISIBLE)

        // Tap: saves the tutorial clip and offers the next button.
        down = SystemClock.uptimeMillis()
        bubble.touch(MotionEvent.ACTION_DOWN, 10f, 10f, down)
        // Down and up come with no idling between them, so this is a tap.
        bubble.touch(MotionEvent.ACTION_UP, 10f, 10f, down)
        looper.idle()
        assertTrue(bubble.drawable is AnimatedVectorDrawable)
        val next = activity.findViewById<View>(R.id.next_button)
        assertEquals(View.VISIBLE, next.visibility)

        next.performClick()
        looper.idle()
        assertEquals(RecorderPermissionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Starting the permissions screen also finishes the tutorial.
        assertTrue(activity.isFinishing)
        assertTrue(fragment.passedDataStore.eventuallyPassed("tutorial_passed_key"))
    }

    /** The flag is written in the background; waits for it up to two seconds. */
    private fun PassedDataStore.eventuallyPassed(name: String) = runBlocking {
        repeat(40) {
            // Checked every 50 ms; once all tries fail it returns false.
            if (isPassed(name)) return@runBlocking true
            delay(50)
        }
        false
    }
}
