package tv.medal.recorder.game.presentation.dashboard.library

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.medal.analytics.core.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LibraryFragment : HiltLibraryFragment() {

    private val viewModel: LibraryViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val navController by lazy(LazyThreadSafetyMode.NONE) { findNavController() }

    /**
     * Only a grant sets the flag. A denial leaves grantedPermission as it was.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) viewModel.grantedPermission = true
        }

    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LibraryContentComposable()
        }
    }

    /**
     * Finishes any open action mode before stopping, so it does not outlive the visible screen.
     */
    override fun onStop() {
        actionMode?.finish()
        actionMode = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Reloads the library data each time the fragment becomes visible, not only on first
        // creation.
        viewModel.viewModelScope.launch(FetchDataTask(null, viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // From Android 13 (API 33), videos are read through READ_MEDIA_VIDEO. Older versions ask
        // for storage write access instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.grantedPermission = true
        }

        // Observing with the view lifecycle stops the state events when the view is destroyed.
        viewModel.liveUiState.observe(viewLifecycleOwner, LibraryEventHandler(this))
    }

    private companion object {
        const val ZERO_VALUE = 0
    }
}
