package app.util3

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * Lets AppCompat views load vector drawables from resources (the tab and provider icons).
 */
class ResourceInitializer(private val context: Context) : StartupTask {
    override fun run() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
