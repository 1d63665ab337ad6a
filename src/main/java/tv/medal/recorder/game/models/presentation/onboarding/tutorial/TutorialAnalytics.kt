/*
 * Builds analytics events for the clip tutorial. Each factory in Event pairs a fixed private event
 * name with its parameters, and AnalyticsContexts holds string values for the context parameter.
 * ofFrom and ofContext return null for a null input, so absent parameters can be filtered out.
 */
package tv.medal.recorder.game.models.presentation.onboarding.tutorial

import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam

object TutorialAnalytics {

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
         * context is non-null here, so ofContext always yields a pair and the event always carries
         * exactly one context parameter.
         */
        fun tutorialStarted(context: String): AnalyticsEvent {
            val name = EVENT_TUTORIAL_STARTED
            // Drop absent pairs and convert the rest to event parameters
            val params = arrayOf(ofContext(context))
                .filterNotNull()
                .map { AnalyticsParam(it.first, it.second) }
                .toTypedArray()
            return AnalyticsEvent(name, *params) { name }
        }

        /** A tutorial stage was shown; [source] names it ("stage_1" is the first). */
        fun TutorialViewed(source: String): AnalyticsEvent =
            AnalyticsEvent(EVENT_TUTORIAL_VIEWED, AnalyticsParam("source", source))

        /** The user went back to [stage] (counted from 1) through its indicator. */
        fun TutorialGoTo(stage: Long): AnalyticsEvent =
            AnalyticsEvent(EVENT_TUTORIAL_GO_TO, AnalyticsParam("stage", stage))

        /**
         * Carries no parameters.
         */
        fun TutorialFinished(): AnalyticsEvent = AnalyticsEvent(EVENT_TUTORIAL_FINISHED)
    }

    private const val EVENT_TUTORIAL_STARTED = "How to Clip Tutorial Started"
    private const val EVENT_TUTORIAL_VIEWED = "How to Clip Tutorial Viewed"
    private const val EVENT_TUTORIAL_GO_TO = "How to Clip Tutorial Go To"
    private const val EVENT_TUTORIAL_FINISHED = "How to Clip Tutorial Finished"
}
