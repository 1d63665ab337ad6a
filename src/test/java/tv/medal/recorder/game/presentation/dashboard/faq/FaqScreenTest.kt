package tv.medal.recorder.game.presentation.dashboard.faq

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.faq.FaqData

/** The FAQ page: titles, buttons, an item that opens on a tap and its linked phrase, Discord. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaqScreenTest {
    @Test
    fun showsTitlesButtonsAndItemsAndCallsTheirActions() {
        val calls = mutableListOf<Any>()
        val items = listOf(
            FaqData.Title(R.string.faq_how_to_clip_title),
            FaqData.Button(R.string.faq_button_clip_everything_title),
            FaqData.Item(
                R.string.faq_low_quality_title,
                R.string.faq_low_quality_description,
                listOf(FaqData.Item.ClickableText(R.string.faq_low_quality_clickable_text1) { calls += "video settings" }),
            ),
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { FaqScreen(items, { calls += it }, { calls += "discord" }) }
        activity.setContentView(view)
        val page = view.composer

        page.find("How to clip")!!
        page.find("Clip everything")!!.click()
        assertNull(page.find("Raise the resolution in the video settings."))
        page.find("My clips look blurry")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        val description = page.find("Raise the resolution in the video settings.")!!
        description.change(description.text.indexOf("video settings") + 1)
        page.find("Join us on Discord")!!.click()
        assertEquals(listOf<Any>(FaqData.Button(R.string.faq_button_clip_everything_title), "video settings", "discord"), calls)
    }
}
