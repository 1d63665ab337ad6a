package tv.medal.recorder.game.presentation.dashboard.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.medal.analytics.core.dispatchEvent
import browser.customtabs.CustomTabsManager
import common.setFragmentContent
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.FaqScreen as FaqScreenEvent
import tv.medal.recorder.game.models.presentation.faq.FaqData
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialAnalytics
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsActivity
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity

/**
 * FAQ screen. Link handlers in the list need warmedChromeTabs, which is assigned in onCreate, so
 * they must only run once the fragment is created.
 */
class FaqFragment : FaqFragmentBase() {
    private val viewModel: FaqViewModel by viewModels()

    // Bound in onStart and released in onStop so that opened links load faster
    private lateinit var warmedChromeTabs: CustomTabsManager

    private fun openSettingsPage(@IdRes menuId: Int) {
        val context = requireActivity()
        val args = bundleOf(
            "settings_page_id_key" to menuId
        )
        val intent = Intent(context, SettingsActivity::class.java)
        intent.putExtras(args)
        // CLEAR_TOP brings an existing SettingsActivity in the task to the front and drops
        // activities above it, so a second instance is not stacked. NEW_TASK lets it start in its
        // own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Shared by two items, "friends can't hear" and "can't hear voice". Both open the audio
     * settings page. requireActivity in openSettingsPage throws if a link is tapped while the
     * fragment is detached.
     */
    private val clickableTexts = listOf(
        FaqData.Item.ClickableText(R.string.faq_friends_cant_hear_clickable_text1) {
            openSettingsPage(
                R.id.fragmentSettingsAudio
            )
        },
        FaqData.Item.ClickableText(R.string.faq_friends_cant_hear_clickable_text2) {
            openSettingsPage(
                R.id.fragmentSettingsAudio
            )
        }
    )

    /**
     * List order is display order. titleResId is the LazyColumn key, so no two entries may share a
     * title. A repeated key makes LazyColumn throw.
     */
    private val faqItems = listOf(
        FaqData.Title(
            titleResId = R.string.faq_how_to_clip_title
        ),
        FaqData.Button(
            titleResId = R.string.faq_button_clip_games_and_more_title
        ),
        FaqData.Button(
            titleResId = R.string.faq_button_clip_everything_title
        ),
        FaqData.Title(
            titleResId = R.string.faq_floating_button_title
        ),
        FaqData.Item(
            titleResId = R.string.faq_button_disappeared_title,
            descriptionResId = R.string.faq_button_disappeared_description
        ),
        FaqData.Item(
            titleResId = R.string.faq_pressing_button_title,
            descriptionResId = R.string.faq_pressing_button_description,
            clickableTextList = listOf(
                FaqData.Item.ClickableText(R.string.faq_pressing_button_clickable_text1) {
                    // Goes through the bound Custom Tabs connection, so the page can open in an
                    // already warmed browser tab.
                    warmedChromeTabs.launchUrl(
                        "https://support.example/articles/in-game-booster-redmi-devices"
                    )
                }
            )
        ),
        FaqData.Title(
            titleResId = R.string.faq_in_game_title
        ),
        FaqData.Item(
            titleResId = R.string.faq_game_is_lagging_title,
            descriptionResId = R.string.faq_game_is_lagging_description,
        ),
        FaqData.Item(
            titleResId = R.string.faq_game_isnt_supported_title,
            descriptionResId = R.string.faq_game_isnt_supported_description,
        ),
        FaqData.Item(
            titleResId = R.string.faq_friends_cant_hear_title,
            descriptionResId = R.string.faq_friends_cant_hear_description,
            clickableTextList = clickableTexts
        ),
        FaqData.Title(
            titleResId = R.string.faq_video_title
        ),
        FaqData.Item(
            titleResId = R.string.faq_low_quality_title,
            descriptionResId = R.string.faq_low_quality_description,
            clickableTextList = listOf(
                FaqData.Item.ClickableText(R.string.faq_low_quality_clickable_text1) {
                    openSettingsPage(
                        R.id.fragmentSettingsVideo
                    )
                }
            ),
        ),
        FaqData.Item(
            titleResId = R.string.faq_low_fps_title,
            descriptionResId = R.string.faq_low_fps_description,
            clickableTextList = listOf(
                FaqData.Item.ClickableText(R.string.faq_low_fps_clickable_text1) {
                    openSettingsPage(
                        R.id.fragmentSettingsVideo
                    )
                },
                FaqData.Item.ClickableText(R.string.faq_low_fps_clickable_text2) {
                    openSettingsPage(
                        R.id.fragmentSettingsVideo
                    )
                }
            )
        ),
        FaqData.Title(
            titleResId = R.string.faq_audio_title
        ),
        FaqData.Item(
            titleResId = R.string.faq_cant_hear_voice_title,
            descriptionResId = R.string.faq_cant_hear_voice_description,
            clickableTextList = clickableTexts
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before onStart calls connect(), because lateinit access before assignment
        // throws.
        warmedChromeTabs = CustomTabsManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setFragmentContent(this@FaqFragment, this) {
            // A Unit key runs this once each time the content enters composition, not on every
            // recomposition. The view is recreated after the fragment returns from the back stack,
            // so the event is sent again then.
            LaunchedEffect(Unit) {
                viewModel.analytics.dispatchEvent(FaqScreenEvent.faq)
            }

            FaqScreen(
                items = faqItems,
                onItemClicked = { data ->
                    if (data is FaqData.Button) {
                        // Buttons are told apart only by titleResId. A Button with any other title
                        // does nothing when clicked. The two branches differ only in the third
                        // argument: null here, the clip-everything page id below.
                        if (data.titleResId == R.string.faq_button_clip_games_and_more_title) {
                            startActivity(
                                TutorialActivity.createIntent(
                                    requireContext(),
                                    TutorialAnalytics.AnalyticsContexts.faq,
                                    null
                                )
                            )
                        } else if (data.titleResId == R.string.faq_button_clip_everything_title) {
                            startActivity(
                                TutorialActivity.createIntent(
                                    requireContext(),
                                    TutorialAnalytics.AnalyticsContexts.faq,
                                    R.id.fragmentTutorialClipEverything
                                )
                            )
                        }
                    }
                },
                onJoinDiscordClick = {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://discord.gg/exampleinvite")
                    }
                    startActivity(intent)
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Connects after super.onStart, and disconnects before super.onStop, so the binding lives
        // only while the fragment is visible.
        warmedChromeTabs.connect()
    }

    override fun onStop() {
        warmedChromeTabs.disconnect()
        super.onStop()
    }
}
