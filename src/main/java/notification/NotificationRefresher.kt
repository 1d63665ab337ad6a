package notification

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finishes the recording notification for the game in front (RecordingNotifier.showRecording):
 * the thumbnail of the game's category becomes the large icon and gives the notification its
 * colour. Nothing is posted when the game or its category is not known, or when another game came
 * to the front meanwhile.
 */
class NotificationRefresher(
    private val notifier: RecordingNotifier,
    private val color: Int,
    private val hideIcon: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val packageId = notifier.currentAppPackageId ?: return
        val model = notifier.pendingModel.get() ?: return
        val category = notifier.prefs.fetchCategories().firstOrNull { it.categoryId == model.category } ?: return
        // Glide starts its requests on the main thread.
        val bitmap = withContext(Dispatchers.Main) {
            suspendCoroutineUninterceptedOrReturn<Bitmap?> { continuation ->
                RecordingNotifier.loadCategoryBitmap(notifier, category, continuation)
            }
        } ?: return
        val dominantColor = RecordingNotifier.pickDominantColor(notifier, bitmap, color)
        if (notifier.currentAppPackageId != packageId || !notifier.notificationShown) return
        notifier.notificationManager.notify(2, notifier.buildRecordingNotification(dominantColor, bitmap, model.title, hideIcon))
    }
}
