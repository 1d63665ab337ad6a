package app.media.local

import java.io.File

/** Where clips are read from below Android 10: Movies/ClipVault, resolved on first use. */
class ClipFileDirectory {
    val clipFileDirectory: Lazy<File> = lazy(MoviesClipFolder)
}
