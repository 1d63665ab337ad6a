package tv.medal.recorder.game.presentation.dashboard.library

import android.content.ContentProvider
import android.content.ContentUris
import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * The device's media provider for the tests (authority "media"): the video table the way MediaStore
 * answers the app's query (selection, arguments and order run as given by SQLite), to an app holding
 * the video permission (without it the app sees none of these videos, which it did not make), and
 * deleting a video removes its file, as the system's provider does. add() indexes a file as the media
 * scanner would.
 */
class MediaStoreFixture : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT, " +
                "date_added INTEGER, duration INTEGER, category TEXT, tags TEXT, _size INTEGER, _data TEXT, " +
                "relative_path TEXT, bucket_display_name TEXT)",
        )
        return true
    }

    fun add(file: File, dateAddedSeconds: Long, durationMs: Long, categoryId: String, packageId: String): Uri {
        val values = ContentValues().apply {
            put("_display_name", file.name)
            put("title", file.nameWithoutExtension)
            put("date_added", dateAddedSeconds)
            put("duration", durationMs)
            put("category", categoryId)
            put("tags", packageId)
            put("_size", file.length())
            put("_data", file.absolutePath)
            put("relative_path", "Movies/${file.parentFile!!.name}/")
            put("bucket_display_name", file.parentFile!!.name)
        }
        return ContentUris.withAppendedId(VIDEOS, db.insert("video", null, values))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
            db.query("video", projection, "0", null, null, null, null)
        } else if (uri.pathSegments.size > 3) {
            db.query("video", projection, "_id = ?", arrayOf(uri.lastPathSegment), null, null, null)
        } else {
            db.query("video", projection, selection, selectionArgs, null, null, sortOrder)
        }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = uri.lastPathSegment ?: return 0
        db.query("video", arrayOf("_data"), "_id = ?", arrayOf(id), null, null, null).use { c ->
            if (c.moveToFirst()) File(c.getString(0)).delete()
        }
        return db.delete("video", "_id = ?", arrayOf(id))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = db.query("video", arrayOf("_data"), "_id = ?", arrayOf(uri.lastPathSegment), null, null, null).use { c ->
            c.moveToFirst()
            c.getString(0)
        }
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String = "video/mp4"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        val VIDEOS: Uri = Uri.parse("content://media/external/video/media")
    }
}
