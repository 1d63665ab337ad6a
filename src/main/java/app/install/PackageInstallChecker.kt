package app.install

import android.content.Context
import android.content.pm.ApplicationInfo
import app.launcher.PackageStatus
import logging.AppLogger
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.net.URL

class PackageInstallChecker(@JvmField val context: Context) {

    /**
     * Checks whether an installed package is a game or, if it is not installed,
     * whether Google Play lists it.
     * Returns a PackageStatus object indicating the result.
     */
    fun checkPackage(packageId: String): PackageStatus {
        // Check if the app is installed
        val installed = runCatching { context.packageManager.getApplicationInfo(packageId, 0) }.getOrNull()

        if (installed != null) {
            // For an installed package, the status flags whether its category is game.
            val isGame = installed.category == ApplicationInfo.CATEGORY_GAME
            val status = PackageStatus(packageId, isGame)
            return status
        }

        // If not installed, check with Google Play using a HEAD request
        val inStore = try {
            val url = URL("https://play.google.com/store/apps/details?id=$packageId&hl=en")
            (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "HEAD"
                // HEAD fetches only the status code, not the page body.
                connect()
            }.responseCode != 404  // Response code != 404 means the app is likely available
        } catch (e: HttpException) {
            e.code() != 404  // Treat 404 as not available
        } catch (e: Exception) {
            // Any other failure, such as no network, counts as available, so an error never marks
            // a package missing.
            true
        }

        AppLogger.log("$packageId is in store = $inStore")

        // For a package that is not installed, the second field holds store availability, not
        // whether it is a game.
        return PackageStatus(packageId, inStore)
    }
}
