/*
 * Collects the view model's events in the given scope and reacts only to Launch actions by trying
 * to start the host app from its launch intent. If that start fails, it opens the app's store
 * listing, first through a market: URI and then, if no activity handles that scheme, through the
 * web store URL.
 */
package app.shortcut

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel

internal class ShortcutCollectCoroutine(
    private val scope: CoroutineScope,
    private val model: AppShortcutViewModel,
    private val context: Context
) {
    /**
     * Returns as soon as launchIn starts the collection; collecting goes on until the supplied
     * scope is cancelled.
     */
    suspend fun invoke() {
        model.events.onEach { value ->
            if (value == ShortcutAction.Launch) {
                // getLaunchIntentForPackage can return null, and any exception thrown while
                // starting the activity goes to onFailure.
                runCatching {
                    context.startActivity(
                        context.packageManager
                            .getLaunchIntentForPackage("com.example.hostapp")
                    )
                }.onFailure {
                    // App could not be launched: open its store listing instead
                    try {
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=".plus("com.example.hostapp"))
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // Reached only on ActivityNotFoundException; an exception thrown here is
                        // not caught.
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=".plus("com.example.hostapp")
                                )
                            )
                        )
                    }
                }
            }
        }.launchIn(scope)
    }
}
