package tv.medal.recorder.game.presentation.dashboard.library

import android.content.ContentResolver
import android.net.Uri
import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.medal.recorder.game.data.analytics.LibraryDeleteName

/**
 * Deletes the selected clips: a MediaStore clip (content URI, Android 10 and up) through the content
 * resolver, which removes its file; a clip read from the clip folder (file URI) by deleting the file.
 * Then the "delete" event is tracked with the count, the selection is cleared and the clips are
 * loaded again (with no search, as after any reload). A clip that cannot be deleted is left as it is
 * (a SecurityException, for a clip the app does not own, is passed on to the caller).
 */
internal suspend fun deleteSelectedClips(viewModel: LibraryViewModel, resolver: ContentResolver) {
    val clips = viewModel.selectedClips.toList()
    if (clips.isEmpty()) return
    withContext(Dispatchers.IO) {
        for (clip in clips) {
            val uri = Uri.parse(clip.contentUri)
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                uri.path?.let { File(it).delete() }
            } else {
                resolver.delete(uri, null, null)
            }
        }
    }
    viewModel.analytics.track(
        AnalyticsEvent("delete", AnalyticsParam("count", clips.size), nameProvider = LibraryDeleteName("delete")),
    )
    clearSelection(viewModel)
    viewModel.refreshRequests.emit("")
}
