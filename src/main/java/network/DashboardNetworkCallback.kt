package network

import android.net.ConnectivityManager
import android.net.Network
import tv.medal.recorder.game.presentation.DashboardActivity

/**
 * The dashboard's default-network callback (kind 4): losing the network shows the connection-lost
 * snackbar, getting one back dismisses it. Callbacks arrive off the main thread, so both run on it.
 */
class DashboardNetworkCallback(
    private val activity: DashboardActivity,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        activity.runOnUiThread {
            activity.connectionLostSnackbar?.dismiss()
            activity.connectionLostSnackbar = null
        }
    }

    override fun onLost(network: Network) {
        activity.runOnUiThread {
            with(activity) { activity.showConnectionLostSnackbar() }
        }
    }
}
