/*
 * Shows a staged tutorial whose four progress indicators mirror the view model's current stage,
 * reporting each step to analytics. onCreate sends the start events and then observes the view
 * model. Each update repaints the indicators and reports the viewed stage, and the completion
 * signal reports the finish and closes the activity. The first three indicators jump to a stage on
 * a debounced click. The companion builds intents that can ask to open directly on the
 * clip-everything page, with the indicators hidden.
 */
package tv.medal.recorder.game.presentation.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.medal.analytics.core.AnalyticsContext
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.dispatchEvent
import dagger.hilt.android.AndroidEntryPoint
import events.withSource
import javax.inject.Inject
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.BubbleGesture
import tv.medal.recorder.game.databinding.ActivityTutorialBinding
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialAnalytics
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

@AndroidEntryPoint
class TutorialActivity : BaseComponentActivity(R.layout.activity_tutorial, 7) {

    private val viewModel: TutorialViewModel by viewModels()
    @Inject
    lateinit var passedStore: PassedDataStore

    @Inject
    lateinit var analytics: AnalyticsTracker

    internal val binding: ActivityTutorialBinding by viewBinding(ActivityTutorialBinding::bind)

    /**
     * Created on first access without synchronization, which holds because it is only read from
     * onCreate, LiveData observers and click handlers on the main thread.
     */
    private val progressIndicators by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            binding.tutorialProgress1,
            binding.tutorialProgress2,
            binding.tutorialProgress3,
            binding.tutorialProgress4
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent on every launch; tutorialStarted below is added only when the intent carries an
        // AnalyticsContext with a non-null id.
        analytics.dispatchEvent(
            BubbleGesture.startTutorial withSource "onboarding"
        )

        intent.extras?.let { extras ->
            extras.getParcelable<AnalyticsContext>("analytics_context_key")?.id
                ?.let { id ->
                    analytics.dispatchEvent(
                        TutorialAnalytics.Event.tutorialStarted(id)
                    )
                }
        }

        viewModel.completeSignal.observe(this) {
            analytics.dispatchEvent(TutorialAnalytics.Event.TutorialFinished())
            finish()
        }

        // Only the indicator whose index equals the stage ordinal gets the filled drawable. For
        // example, ordinal 1 fills the second indicator, and an ordinal of 4 or more leaves all
        // four unfilled.
        viewModel.updates.observe(this, { update ->
            progressIndicators.forEachIndexed { i, view ->
                view.setBackgroundResource(if (update.stage.ordinal == i) R.drawable.progress else R.drawable.unfilled_progress)
            }

            // Analytics stage numbers are the ordinal shifted by TUTORIAL_ANLYTICS_KEY, so ordinal
            // 2 is reported as 2 plus that constant; the click handlers below apply the same
            // shift.
            val stage = update.stage.ordinal.toLong() + Constants.TUTORIAL_ANLYTICS_KEY
            analytics.dispatchEvent(
                TutorialAnalytics.Event.TutorialViewed(
                    source = "stage_$stage"
                )
            )

            // Every stage is shown by the tutorial fragment itself; the clip-everything page is
            // reached through the fragment's stageChanged observer, so nothing is navigated here.

        })

        // Each handler passes its zero-based index, and the fourth indicator gets no click
        // handler.
        binding.tutorialProgress1.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    viewModel.onStageClick(0)
                    // The stage is read from updates.value after onStageClick, so it reports
                    // whatever the view model holds at that moment; if no update exists yet,
                    // nothing is sent.
                    viewModel.updates.value?.stage?.ordinal
                        ?.let (Constants.TUTORIAL_ANLYTICS_KEY::plus)
                        ?.let { stage ->
                            analytics.dispatchEvent(
                                TutorialAnalytics.Event.TutorialGoTo(stage = stage)
                            )
                        }
                }
            }
        )

        binding.tutorialProgress2.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    viewModel.onStageClick(1)
                    viewModel.updates.value?.stage?.ordinal?.plus(Constants.TUTORIAL_ANLYTICS_KEY)
                        ?.let { stage ->
                            analytics.dispatchEvent(
                                TutorialAnalytics.Event.TutorialGoTo(
                                    stage = stage
                                )
                            )
                        }
                }
            }
        )

        binding.tutorialProgress3.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    viewModel.onStageClick(2)
                    viewModel.updates.value?.stage?.ordinal?.plus(Constants.TUTORIAL_ANLYTICS_KEY)
                        ?.let { stage ->
                            analytics.dispatchEvent(
                                TutorialAnalytics.Event.TutorialGoTo(
                                    stage = stage
                                )
                            )
                        }
                }
            }
        )

        // Null when the intent has no extras and 0 when extras exist without this key, so only an
        // explicit clip-everything id takes the branch.
        val initialNavigationId = intent.extras?.getInt(TutorialActivity.INITIAL_NAVIGATION_ID)
        if (initialNavigationId == R.id.fragmentTutorialClipEverything) {
            progressIndicators.forEach {
                // INVISIBLE hides the indicators but keeps their layout space.
                it.visibility = View.INVISIBLE
            }

            // The cast throws unless nav_host_fragment holds a NavHostFragment.
            val navController =  (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.fragmentTutorialClipEverything)
        }

    }

    companion object {

        /**
         * The id of the navgraph to navigate to when [TutorialActivity] is launched.
         * If not set, the default will be used.
         * Type: [Int]
         */
        const val INITIAL_NAVIGATION_ID = "initial_navigation_id"

        /**
         * Opens the tutorial, reporting [analyticsContext] (where it was started from) and starting
         * on [initialNavigationId] when one is given.
         */
        fun intent(context: Context, analyticsContext: String, initialNavigationId: Int?): Intent =
            Intent(context, TutorialActivity::class.java).apply {
                // Wraps the caller's source string and is read back with getParcelable in
                // onCreate.
                putExtra("analytics_context_key", AnalyticsContext(analyticsContext))
                // Omitted when null, so onCreate finds no id and does not navigate.
                initialNavigationId?.let { putExtra(INITIAL_NAVIGATION_ID, it) }
            }

        /**
         * Delegates to intent() with the same arguments, so both build identical intents.
         */
        fun createIntent(context: Context, analyticsContext: String, initialNavigationId: Int?): Intent =
            intent(context, analyticsContext, initialNavigationId)
    }
}
