/*
 * Shows the clip library as Compose content in a Hilt fragment. When the view is created, the
 * fragment requests a media permission and forwards the view model's live UI state to
 * LibraryEventHandler for the life of that view. Each start launches fetchData in the view model's
 * scope, and each stop closes any open action mode.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManager
import com.medal.analytics.core.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LibraryFragment : HiltLibraryFragment() {

    val viewModel: LibraryViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Resolved on first access, not at construction. NONE mode takes no lock, so that first access
     * must not race across threads.
     */
    private val navController by lazy(LazyThreadSafetyMode.NONE) { findNavController() }

    /** The in-app review of the Play Store, built on first use. */
    @Suppress("UNCHECKED_CAST")
    val reviewManager: Lazy<ReviewManager> =
        lazy(LazyThreadSafetyMode.NONE, LibraryDeferredFactory(this, 0) as () -> ReviewManager)

    /**
     * Only a grant loads the clips (LibraryResultListener mode 1). A denial does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LibraryResultListener(this, 1) as ActivityResultCallback<Boolean>)

    /**
     * An OK result fetches the data (LibraryResultListener mode 0).
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LibraryResultListener(this, 0) as ActivityResultCallback<ActivityResult>)

    var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LibraryContentComposable(this@LibraryFragment, this, 1)()
        }
    }

    override fun onStop() {
        // The open contextual action mode is finished on stop. Nulling the field afterwards means
        // a later stop finds nothing to finish.
        actionMode?.finish()
        actionMode = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background. viewModelScope outlives the
        // fragment's stop, so a stop does not cancel the fetch.
        viewModel.viewModelScope.launch { fetchData(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // From API 33, video reads need READ_MEDIA_VIDEO, so older releases ask for
        // WRITE_EXTERNAL_STORAGE instead. The request repeats whenever the view is recreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        viewModel.liveUiState.observe(viewLifecycleOwner, LibraryEventHandler(this, 1))
    }

    private companion object {
        const val ZERO_VALUE = 0
    }
}
