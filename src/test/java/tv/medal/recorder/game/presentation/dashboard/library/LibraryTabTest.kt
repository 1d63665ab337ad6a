/*
 * Drives the Library tab of the real DashboardActivity under Robolectric, over the clips and files
 * that LibraryFixture sets up. Each test starts with openLibrary. It stores a session and the two
 * passed onboarding flags, builds the activity and switches the bottom navigation to the library.
 * It returns the fragment that navigation made primary, and loaded then waits for the view model
 * to reach LibrarySearchState. Checks read the Compose records through screen, plus the fragment's
 * preview dialog, its ExoPlayer and its action mode. The main looper is flushed after each click
 * so that posted work lands before the asserts.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponent
import app.injection.InjectedApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import token.TokenRepository
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.network.authentication.Authentication
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

/**
 * The Library tab of the dashboard, for a signed-in, onboarded user, over three clips in MediaStore
 * and the games synced from the stand-in server: the video permission, the preview dialog playing a
 * clip, sharing, multi-select and delete, and the review prompt.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTabTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own fixture, and no
     * clips or files carry over from one test to the next.
     */
    private val world = LibraryFixture()
    /**
     * Set only by openLibrary, so a test that reads permission requests or started activities from
     * it must call openLibrary first.
     */
    private lateinit var dashboard: DashboardActivity

    /**
     * Releases the fixture after every test, whether it passed or failed.
     */
    @After
    fun close() = world.close()

    /**
     * The session and both flags are written before setup() runs the activity's lifecycle, so
     * anything read at start-up already sees them.
     */
    private fun openLibrary(): LibraryFragment {
        val component: AppComponent = (world.app as InjectedApplication).appComponent()
        (component.tokenRepositoryProvider.get() as TokenRepository).save(Authentication("key-1", "1000"))
        val passed = component.passedDataStoreProvider.get() as PassedDataStore
        passed.setPassed("tutorial_passed_key")
        passed.setPassed("permissions_passed_key")
        // setup() takes the activity through create, start and resume.
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Flushes the start-up work before the tab is switched, so the navigation change acts on a
        // settled activity.
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the item hands navigation to the library destination, and the idle that
        // follows lets that fragment transaction commit.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.fragmentLibrary
        shadowOf(Looper.getMainLooper()).idle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment) as NavHostFragment
        // After the switch, the library is the NavHostFragment's primary navigation fragment; the
        // cast throws if navigation landed anywhere else.
        return host.childFragmentManager.primaryNavigationFragment as LibraryFragment
    }

    /**
     * Polls until the state is LibrarySearchState, meaning the clips have loaded, then idles once
     * more so the composition shows them. It returns the same fragment so calls can be chained.
     */
    private fun loaded(fragment: LibraryFragment): LibraryFragment {
        world.idleUntil { fragment.viewModel.uiState.value is LibrarySearchState }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * The fragment's root view must be a ComposeView, or the cast throws; its composer holds the
     * records that find and findAll search.
     */
    private fun screen(fragment: LibraryFragment) = (fragment.requireView() as ComposeView).composer

    @Test
    fun asksForVideoAccessAndShowsTheClipsOnceGranted() {
        // The permission is denied before the tab opens, so the first load runs without video
        // access.
        shadowOf(world.app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val fragment = openLibrary()
        // Without the permission the provider returns no rows, so the state settles on Empty
        // rather than LibrarySearchState.
        world.idleUntil { fragment.viewModel.uiState.value == LibraryContentState.Empty }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen(fragment).find("No clips yet"))
        // Holds the activity's latest permission request; its request code and permissions are
        // passed back unchanged a few lines down.
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())

        // The grant goes into the shadow first: the result callback on its own would not change
        // checkCallingOrSelfPermission, which the provider checks on every query.
        shadowOf(world.app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        loaded(fragment)
        assertNotNull(screen(fragment).find("Minecraft_creeper_escape"))
    }

    @Test
    fun tappingAClipOpensThePreviewPlayingItWithTheOthersAsPlaylist() {
        val fragment = loaded(openLibrary())
        // Cards are listed newest first (Minecraft, Roblox, Brawl Stars), so index 1 is the Roblox
        // clip.
        screen(fragment).findAll("Clickable")[1].click()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = fragment.childFragmentManager.findFragmentByTag("PostDraftVideoFragment") as PostDraftVideoFragment
        assertEquals("Roblox_obby_run", preview.binding.title.text.toString())
        // All three clips are queued, and playback starts at the tapped index 1.
        assertEquals(3, preview.exoPlayer.mediaItemCount)
        assertEquals(1, preview.exoPlayer.currentMediaItemIndex)
        // URIs are compared as strings against the one the fixture recorded for the Roblox file.
        assertEquals(
            world.uris.getValue(world.roblox).toString(),
            preview.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString(),
        )
        assertTrue(preview.exoPlayer.playWhenReady)

        // The right arrow moves to the next clip, whose title the dialog then shows.
        preview.binding.arrowRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The arrow moves the player from index 1 to index 2, the Brawl Stars clip.
        assertEquals(2, preview.exoPlayer.currentMediaItemIndex)
        assertEquals("Brawl_Stars_showdown", preview.binding.title.text.toString())

        preview.binding.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Close removes the dialog fragment entirely, so the lookup by tag finds nothing.
        assertNull(fragment.childFragmentManager.findFragmentByTag("PostDraftVideoFragment"))
    }

    @Test
    fun shareStartsAChooserWithTheClipAndPostHandsItToMedal() {
        val fragment = loaded(openLibrary())
        // Index 0 is the newest clip, Minecraft.
        screen(fragment).findAll("Clickable")[0].click()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = fragment.childFragmentManager.findFragmentByTag("PostDraftVideoFragment") as PostDraftVideoFragment

        preview.binding.leftButton.performClick()
        // nextStartedActivity takes the recorded starts one at a time, in order, so this is the
        // first one: the chooser started by the share button.
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT; the clip's URI rides in that inner
        // intent's EXTRA_STREAM.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(world.uris.getValue(world.minecraft).toString(), share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())
        // Sharing pauses playback.
        assertFalse(preview.exoPlayer.playWhenReady)

        preview.binding.rightButton.performClick()
        // The chooser was already taken, so the next start is the post intent. It names a fixed
        // package and carries the clip URI as plain text rather than as a stream.
        val post = shadowOf(dashboard).nextStartedActivity
        assertEquals("tv.medal.recorder", post.`package`)
        assertEquals(world.uris.getValue(world.minecraft).toString(), post.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun longPressStartsMultiSelectAndDeleteRemovesTheFile() {
        val fragment = loaded(openLibrary())
        // A Clickable record's extra holds its long-press action; invoking it stands for a long
        // press on the second card.
        @Suppress("UNCHECKED_CAST")
        (screen(fragment).findAll("Clickable")[1].extra as () -> Unit).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The action mode's title counts the clips selected.
        assertEquals("1 selected", fragment.actionMode!!.title.toString())
        // A tap while selecting adds the clip instead of opening it.
        screen(fragment).findAll("Clickable")[2].click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 selected", fragment.actionMode!!.title.toString())
        assertNull(fragment.childFragmentManager.findFragmentByTag("PostDraftVideoFragment"))

        // Runs the delete menu item as though it were tapped.
        fragment.actionMode!!.menu.performIdentifierAction(R.id.gallery_delete_action, 0)
        // Two of the three clips were selected, so the wait ends when one is left.
        world.idleUntil { (fragment.viewModel.uiState.value as LibrarySearchState).data.size == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        // The files themselves are gone, because the provider deletes a row's file along with the
        // row.
        assertFalse(world.roblox.exists())
        assertFalse(world.brawl.exists())
        assertTrue(world.minecraft.exists())
        // The action mode is finished once the delete completes.
        assertNull(fragment.actionMode)
        assertNull(screen(fragment).find("Roblox_obby_run"))
    }

    @Test
    fun reviewPromptRunsThePlayReviewFlowAndStoresThatItRan() {
        val fragment = loaded(openLibrary())
        // The Play Store is not on this device: its testing manager stands in for it.
        val field = LibraryFragment::class.java.getDeclaredField("reviewManager")
        field.isAccessible = true
        field.set(fragment, lazyOf(FakeReviewManager(world.app)))
        // A Loading event on eventFlow is what asks for the review (see the view-model test), so
        // emitting it starts the flow.
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.eventFlow.emit(LibraryLoadingState.Loading) }
        // The test passes once the flow has stored the review flag as true.
        world.idleUntil { fragment.viewModel.preferenceStore.preferences.getBoolean("in_app_review_key", false) }
    }
}
