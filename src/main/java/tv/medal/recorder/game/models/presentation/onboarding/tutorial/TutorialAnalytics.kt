package tv.medal.recorder.game.models.presentation.onboarding.tutorial

import com.bumptech.glide.d_2
import com.medal.analytics.core.AnalyticsEvent

object TutorialAnalytics {

    /**
     * Returns null for a null input so callers can drop the pair with filterNotNull.
     */
    fun ofFrom(from: String?): Pair<String, String>? =
        from?.let { "from" to it }

    fun ofContext(ctx: String?): Pair<String, String>? =
        ctx?.let { "context" to it }

    object AnalyticsContexts {
        val onboarding = "onboarding"
        val faq = "faqPage"
        val recordButton = "recordButton"
    }


    object Event {
        /**
         * context is non-null here, so the context pair is always present.
         */
        fun tutorialStarted(context: String): AnalyticsEvent {
            val name = EVENT_TUTORIAL_STARTED
            // Drop absent pairs and convert the rest to event parameters
            val params = arrayOf(ofContext(context))
                .filterNotNull()
                .map { d_2.s0(it) }
                .toTypedArray()
            return AnalyticsEvent(name, *params) { name }
        }
    }

    private const val EVENT_TUTORIAL_STARTED = "How to Clip Tutorial Started"
}
