package app.media.local

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The MediaStore query for the app's clips (Android 10 and up): videos in the ClipVault folder of
 * Movies, newest first. The folder is matched three ways (relative path, file path, bucket name),
 * each with [selectionArg]; a search adds three LIKE patterns over the title, the file name and the
 * tags, which hold the package of the game a clip was taken in.
 */
class MediaStoreQueryConfig(val context: Context) {
    val collectionUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    val projection: Array<String> = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.TITLE,
        "category",
        MediaStore.Video.Media.DURATION,
        "tags",
        MediaStore.Video.Media.SIZE,
    )

    val selectionArg: String = "%ClipVault%"

    val selectionNoQuery: String = "(relative_path LIKE ? OR _data LIKE ? OR bucket_display_name LIKE ?)"

    val selectionWithQuery: String = "$selectionNoQuery AND (title LIKE ? OR _display_name LIKE ? OR tags LIKE ?)"

    val sortOrder: String = "${MediaStore.Video.Media.DATE_ADDED} DESC"
}
