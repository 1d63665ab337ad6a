/*
 * Hosts the dashboard screen: a bottom navigation bar bound to a navigation host, plus an
 * exclamation button and a floating action button. onCreate installs the splash screen, wires
 * navigation and click listeners, starts the startup flow, opens any page the launching intent
 * asks for and checks for an in-app update. onNewIntent swaps in the new intent so the same
 * page-opening logic reads its extras. onStart and onStop form a pair: onStart registers the
 * network callback built in onCreate and shows a connection-lost snackbar when offline, and onStop
 * unregisters the callback and drops the snackbar.
 */
package tv.medal.recorder.game.presentation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.input.pointer.P_2
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.impl.model.f_2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.t_2
import com.medal.analytics.core.AnalyticsTracker
import app.dashboard.BaseComponentActivity
import app.dashboard.DashboardAction
import app.dashboard.DashboardStartupFlow
import app.dashboard.ViewClickListener
import app.update.InAppUpdateRepository
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import network.DashboardNetworkCallback
import app.settings.SettingsStore as RecorderNotificationVisibilityRepository
import results.ActivityResultHandler
import ui.snackbar.SnackbarLayout
import timber.log.Timber
import token.TokenRepository
import tv.medal.recorder.game.R
import tv.medal.recorder.game.databinding.ActivityDashboardBinding
import tv.medal.recorder.game.extensions.showSnackbar
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch.Type
import updates.UpdateFailureListener

class DashboardActivity : BaseComponentActivity(0) {

    /**
     * The binding binds to the layout already set as content, so it is only usable after
     * setContentView in onCreate.
     */
    private val binding by viewBinding(ActivityDashboardBinding::bind)

    /**
     * No synchronization is used, which fits here because the shown code reads it only from
     * lifecycle callbacks on the main thread.
     */
    private val connectivityManager by lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Inject
    lateinit var passedStore: PassedDataStore

    @Inject
    lateinit var inAppUpdateRepository: InAppUpdateRepository

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var recorderNotificationVisibilityRepository: RecorderNotificationVisibilityRepository

    @Inject
    lateinit var recorderPreferenceSwitch: FrameCacheTypePreferences

    @Inject
    lateinit var tokenRepository: TokenRepository

    private lateinit var networkCallback: DashboardNetworkCallback
    /**
     * Holds the one visible connection-lost snackbar so it can be dismissed before a new one is
     * shown, or on stop.
     */
    var connectionLostSnackbar: SnackbarLayout? = null
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity reaches STARTED.
     */
    lateinit var screenCaptureResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        // setupViews
        setupNavigation()
        setupActions()

        // The startup flow does not begin until the activity is at least STARTED.
        lifecycleScope.launchWhenStarted { DashboardStartupFlow(this@DashboardActivity).run(this) }

        // Handles the intent that launched the activity; later intents arrive through onNewIntent.
        openPageFromIntent()

        // check inAppUpdate
        inAppUpdateRepository
            .appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                inAppUpdateRepository.startUpdateIfAvailable(appUpdateInfo, this)
            }
            .addOnFailureListener(UpdateFailureListener(1))

        networkCallback = DashboardNetworkCallback(this, 4)

        // make sure the recorder uses the RAM type
        if (recorderPreferenceSwitch.cacheType != Type.RAM) {
            recorderPreferenceSwitch.cacheType = Type.RAM
        }

        screenCaptureResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 11))
    }

    // region Functions
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)

        openPageFromIntent()
    }

    private fun openPageFromIntent() {
        // Any exception, such as an unknown destination id, is logged at debug level and
        // swallowed.
        runCatching {
            // pageId is null when the intent has no extras, and -1 when the key is missing.
            val pageId = intent.extras?.getInt("page_id_key", -1)

            if (pageId != null && pageId != -1) {
                navigateToPage(pageId)
            }
        }.onFailure { Timber.d(it) }
    }

    /**
     * If the recorder screen is current, it is popped first so it is not left under the new page.
     * For example, from the recorder, a request for another page pops and then navigates. When the
     * target is the recorder itself, its bottom-bar item is unchecked.
     */
    fun navigateToPage(pageId: Int) {
        val navController = supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment)!!
            .findNavController()
        if (navController.currentDestination?.id == R.id.fragmentRecorder) {
            navController.popBackStack()
        }
        navController.navigate(pageId)
        if (pageId == R.id.fragmentRecorder) {
            binding.bottomNavigationView.menu
                .findItem(pageId)?.setChecked(false)
        }
    }

    fun DashboardActivity.showConnectionLostSnackbar() {
        // Dismissing the previous snackbar keeps at most one on screen.
        connectionLostSnackbar?.dismiss()

        connectionLostSnackbar = showSnackbar(
            messageRes = R.string.global_connection_lost,
            duration = 10_000,
            action = DashboardAction(2, this),
            factory = P_2(this, 25),
        )
    }
    // endregion

    // region Setups
    private fun DashboardActivity.setupActions() = with(binding) {
        exclamationButton.setOnClickListener(ViewClickListener(this@DashboardActivity, 0))
        floatingActionButton.run {
            setOnClickListener(t_2(this@DashboardActivity, 4))
            setImageResource(R.drawable.ic_provider_medal)
        }
    }

    private fun DashboardActivity.setupNavigation() {
        // Setup the bottom navigation view with navController
        val bottomNav = binding.bottomNavigationView
        val navController = supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment)!!
            .findNavController()

        bottomNav.setupWithNavController(navController)

        // A null tint list lets the menu icons keep their own colors.
        bottomNav.itemIconTintList = null
    }
    // endregion

    // region Lifecycle
    public override fun onStart() {
        super.onStart()

        // set the exclamation button visibility
        binding.exclamationButton.visibility =
            if (f_2.O(this)) View.VISIBLE else View.GONE

        // commit = true writes the flag synchronously, before onStart continues.
        recorderNotificationVisibilityRepository.preferences.edit(commit = true) {
            putBoolean("recorder_notification_visibility_key", true)
        }

        // The callback only reports later changes, so the current state is checked right after.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)

        val systemCM =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = systemCM?.activeNetworkInfo

        // activeNetworkInfo is null when there is no active network, so that case also shows the
        // snackbar.
        if (networkInfo == null || !networkInfo.isConnected) {
            showConnectionLostSnackbar()
        }
    }

    /**
     * Each onStart registers the callback again, so it is unregistered here to keep registrations
     * paired.
     */
    override fun onStop() = super.onStop().also {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        connectionLostSnackbar?.dismiss()
        // Cleared so a later dismiss or show starts from no snackbar.
        connectionLostSnackbar = null
    }
    // endregion
}
