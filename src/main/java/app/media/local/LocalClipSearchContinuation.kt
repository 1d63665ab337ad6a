/*
 * Builds the list of local clips that match a text query, picking the source by API level. From
 * API 29 it queries the MediaStore using the repository's config and turns each cursor row into a
 * LocalClip. When a row stores a duration of zero, it reads the duration from the file instead.
 * Below 29 it lists video files in the repository's clip directory, keeps those whose title or
 * file name contains the query, ignoring case, and sorts them. An empty query keeps every clip.
 */
package app.media.local

import android.content.ContentUris
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import util.ClipComparator
import java.util.Date

class LocalClipSearchContinuation(
    val repository: LocalClipRepository,
    val searchQuery: String
) {
    /**
     * Returns a new list on each call. The MediaStore path keeps the cursor's order, while the
     * file path sorts its filtered list before returning it.
     */
    suspend fun search(): List<LocalClip> {
        val sdkInt = Build.VERSION.SDK_INT
        val result = ArrayList<LocalClip>()

        if (sdkInt >= 29) {
            val config: MediaStoreQueryConfig = repository.config
            val context = config.context
            val selectionArg = config.selectionArg
            // The number of arguments must match the placeholders in the chosen selection: three
            // for an empty query and six otherwise. For example, the query "abc" adds "%abc%"
            // three times.
            val selectionArgs = if (searchQuery.isEmpty()) {
                Array(3) { selectionArg }
            } else {
                // The three fixed arguments are followed by three "LIKE" patterns for the query.
                Array(3) { selectionArg } + Array(3) { "%$searchQuery%" }
            }
            val selection =
                if (searchQuery.isEmpty()) config.selectionNoQuery else config.selectionWithQuery
            // query may return null, in which case the loop is skipped and an empty list is
            // returned.
            val cursor = context.contentResolver.query(
                config.collectionUri,
                config.projection,
                selection,
                selectionArgs,
                config.sortOrder
            )

            // use closes the cursor when the block ends, even if a column lookup or row read
            // throws.
            cursor?.use { c ->
                val idColumn = c.getColumnIndexOrThrow("_id")
                val displayNameColumn = c.getColumnIndexOrThrow("_display_name")
                val dateAddedColumn = c.getColumnIndexOrThrow("date_added")
                val titleColumn = c.getColumnIndexOrThrow("title")
                val linkColumn = c.getColumnIndexOrThrow("category")
                val durationColumn: Int
                durationColumn = if (Build.VERSION.SDK_INT >= 29) {
                    c.getColumnIndexOrThrow("duration")
                } else {
                    -1
                }

                val descriptionColumn = c.getColumnIndexOrThrow("tags")
                val sizeColumn = c.getColumnIndexOrThrow("_size")

                while (c.moveToNext()) {
                    val id = c.getLong(idColumn)
                    val title = c.getString(titleColumn)
                    val name = c.getString(displayNameColumn)
                    var link = c.getString(linkColumn)
                    if (link == null) {
                        link = ""
                    }

                    // A numeric category is stored as an id, with a placeholder in its place.
                    var category: String
                    // A link of "12" gives the placeholder as the category. A link such as
                    // "racing", or an empty one, becomes the category unchanged.
                    if (link.toIntOrNull() == null) {
                        category = link
                    } else {
                        category = "5RHwCzh_L"
                    }

                    // byId keeps the numeric value, so "12" gives 12, and any non-numeric or empty
                    // link gives -1.
                    val byId = link.toIntOrNull() ?: -1
                    val created = c.getLong(dateAddedColumn)
                    // date_added is stored in seconds, but Date expects milliseconds, so
                    // 1,700,000,000 becomes 1,700,000,000,000.
                    val createdDate = Date(created * 1000L)
                    var description = c.getString(descriptionColumn)
                    if (description == null) {
                        description = ""
                    }

                    var duration = c.getLong(durationColumn)
                    val size = c.getLong(sizeColumn)
                    // The row id is appended to the external video collection URI, so id 42 adds
                    // "/42". The same URI feeds both the retriever and the clip.
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    if (duration == 0L) {
                        // Fall back to reading the duration from the file itself.
                        runCatching {
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(context, contentUri)
                                val durationString =
                                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                // The metadata value is text in milliseconds, and a missing or
                                // non-numeric value gives 0.
                                duration = durationString?.toLongOrNull() ?: 0L
                            } finally {
                                // release runs even when reading fails, which frees the
                                // retriever's native resources.
                                retriever.release()
                            }
                        }
                    }

                    // isGameVideo is false only for numeric categories, which carry the
                    // placeholder.
                    val clip = LocalClip(
                        title,
                        contentUri.toString(),
                        name,
                        category,
                        byId,
                        createdDate,
                        duration,
                        description,
                        isGameVideo = category != "5RHwCzh_L",
                        size = size
                    )

                    result.add(clip)
                }
            }

            return result
        } else {
            // Older devices read the clips straight from the clip directory.
            val clipFileDirectory = repository.fileSource.clipFileDirectory.value
            // A missing path, or a path that is not a directory, yields an empty list.
            if (clipFileDirectory.exists() && clipFileDirectory.isDirectory) {
                // listFiles returns null on an I/O error, which also yields an empty list.
                // VideoFileFilter decides which entries are included.
                val files = clipFileDirectory.listFiles(VideoFileFilter())
                if (files != null) {
                    for (videoFile in files) {
                        val title = videoFile.nameWithoutExtension
                        val uri: String = Uri.fromFile(videoFile).toString()
                        val name: String = videoFile.name
                        val lastModified: Long = videoFile.lastModified()
                        val date: Date = Date(lastModified)
                        val size: Long = videoFile.length()
                        val nameParts: List<String> = name.split("_")
                        // Duration is 0 and category empty here, and isGameVideo needs two
                        // underscores in the name, as in "a_b_c.mp4".
                        val clip = LocalClip(
                            title,
                            uri,
                            name,
                            "",
                            -1,
                            date,
                            0L,
                            isGameVideo = nameParts.size > 2,
                            size = size
                        )
                        // For example, the query "Clip" matches "my_clip_1.mp4" through the file
                        // name. An empty query falls to the second branch, so every listed file is
                        // kept.
                        if (searchQuery.isNotEmpty() &&
                            (title.contains(searchQuery, true) || name.contains(searchQuery, true))
                        ) {
                            result.add(clip)
                        } else if (searchQuery.isEmpty()) {
                            result.add(clip)
                        }
                    }
                }
            }
            // Only this path sorts in code; the MediaStore path relies on config.sortOrder
            // instead.
            return result.sortedWith(ClipComparator(14))
        }
    }
}
