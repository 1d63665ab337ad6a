/*
 * Exercises LibraryViewModel and the LibraryScreen body without the dashboard, under a plain
 * Application. screen() composes LibraryScreen in a bare Activity, wiring search and long-press
 * selection to the view model's top-level functions. It then launches fetchData and waits for the
 * loaded state. Tests drive the composed records or call SearchQueryLambda, toggleClipSelection,
 * clearSelection and deleteSelectedClips, then read uiState, selectedClips, the fixture's
 * analytics events and eventFlow.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screens.LibraryScreen

/**
 * The library's view model and screen body over the clips in MediaStore, with the games synced from
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryViewModelTest {
    private val world = LibraryFixture()
    /**
     * Built from the fixture when the test instance is created, so each test has its own view
     * model.
     */
    private val viewModel = world.viewModel()

    @After
    fun close() = world.close()

    /**
     * Composition is set before fetchData runs, so collectAsState first sees the initial state and
     * then the loaded one.
     */
    private fun screen(): ComposeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            // The empty lambda does nothing, so in these tests only search and the long-press
            // handler change state.
            LibraryScreen(
                viewModel.readOnlyUiState.collectAsState().value,
                { text -> viewModel.viewModelScope.launch { SearchQueryLambda(viewModel, text)() } },
                {},
                { clip -> viewModel.viewModelScope.launch { toggleClipSelection(viewModel, clip) } },
            )
        }
        activity.setContentView(view)
        // Loading the clips is started here rather than by the screen.
        viewModel.viewModelScope.launch { fetchData(viewModel) }
        world.idleUntil { viewModel.uiState.value is LibrarySearchState }
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /**
     * The texts of every Text record, in composition order.
     */
    private fun shownTexts(view: ComposeView) = view.composer.findAll("Text").map { it.text }

    @Test
    fun listsTheClipsNewestFirstWithTheirGameAndCategoryNames() {
        val view = screen()
        val clips = (viewModel.uiState.value as LibrarySearchState).data
        assertEquals(listOf("Minecraft_creeper_escape", "Roblox_obby_run", "Brawl_Stars_showdown"), clips.map { it.videoTitle })
        assertEquals(listOf("Minecraft", "Roblox", "Brawl Stars"), clips.map { it.gameTitle })
        assertEquals(listOf("Minecraft", "Roblox", "Brawl Stars"), clips.map { it.categoryName })
        // Each card shows its title, game and duration (2:05 for 125 s).
        val texts = shownTexts(view)
        // A duration of 125 s shows as 2:05, since 125 = 2 × 60 + 5.
        assertTrue(texts.containsAll(listOf("Library", "Minecraft_creeper_escape", "Minecraft", "2:05", "Roblox_obby_run", "Brawl Stars")))
        // There is one Clickable card per clip, three in all.
        assertEquals(3, view.composer.findAll("Clickable").size)
    }

    @Test
    fun searchNarrowsTheClipsAndIsTracked() {
        val view = screen()
        // Types the query into the search field; single() throws unless there is exactly one
        // field.
        view.composer.findAll("TextField").single().change("roblox")
        world.idleUntil { (viewModel.uiState.value as LibrarySearchState).data.size == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Roblox_obby_run"), (viewModel.uiState.value as LibrarySearchState).data.map { it.videoTitle })
        assertFalse(shownTexts(view).contains("Minecraft_creeper_escape"))
        // The search is logged with its query.
        assertEquals("search[searchQuery=roblox]", world.analytics.events.last().toString())

        // Selecting a found clip, and clearing the selection, keep the query.
        @Suppress("UNCHECKED_CAST")
        (view.composer.findAll("Clickable").single().extra as () -> Unit).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((viewModel.uiState.value as LibrarySearchState).selectionMode)
        assertEquals("roblox", (viewModel.uiState.value as LibrarySearchState).searchText)
        viewModel.viewModelScope.launch { clearSelection(viewModel) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("roblox", (viewModel.uiState.value as LibrarySearchState).searchText)
    }

    @Test
    fun longPressSelectsAndDeleteRemovesTheFiles() {
        val view = screen()
        @Suppress("UNCHECKED_CAST")
        (view.composer.findAll("Clickable")[1].extra as () -> Unit).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.uiState.value as LibrarySearchState
        assertTrue(state.selectionMode)
        assertEquals(listOf("Roblox_obby_run"), state.selectedItems.map { it.videoTitle })
        // With one clip selected, the screen shows exactly one Icon record.
        assertEquals(1, view.composer.findAll("Icon").size)

        // The delete goes through the app's content resolver, so the provider removes each file
        // along with its row.
        viewModel.viewModelScope.launch { deleteSelectedClips(viewModel, world.app.contentResolver) }
        // Three clips minus the one selected leaves two.
        world.idleUntil { (viewModel.uiState.value as LibrarySearchState).data.size == 2 }
        assertFalse(world.roblox.exists())
        assertTrue(world.minecraft.exists())
        assertFalse((viewModel.uiState.value as LibrarySearchState).selectionMode)
        assertTrue(viewModel.selectedClips.isEmpty())
    }

    @Test
    fun asksForAReviewOnceThereAreMoreThanFiveClipsAndNotAfterIt() {
        // Three more clips join the fixture's three, making six, which is more than five.
        listOf("Among_Us_vote", "Subway_Surfers_run", "Minecraft_build").forEachIndexed { i, name ->
            world.clip("$name.mp4", 1_600_000_000L + i, 10_000, "c-minecraft", "com.mojang.minecraftpe")
        }
        val events = mutableListOf<LibraryState>()
        // Collection starts before the load, so the event emitted after it is not missed.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }
        screen()
        // The prompt waits two seconds after the clips arrive.
        assertTrue(events.isEmpty())
        // Moving the looper clock ahead by three seconds passes the two-second wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The prompt is a single Loading event.
        assertEquals(listOf<LibraryState>(LibraryLoadingState.Loading), events)

        // Once the review flow has run, the stored flag stops the prompt.
        world.preferences.edit().putBoolean("in_app_review_key", true).apply()
        // A refresh with query "_" reloads the list; all six names contain an underscore, so all
        // six clips still match.
        viewModel.viewModelScope.launch { viewModel.refreshRequests.emit("_") }
        // The wait ends once the refresh has applied its query to the state.
        world.idleUntil { (viewModel.uiState.value as LibrarySearchState).searchText == "_" }
        assertEquals(6, (viewModel.uiState.value as LibrarySearchState).data.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Still only the first event: the stored flag stopped a second prompt.
        assertEquals(1, events.size)
    }
}
