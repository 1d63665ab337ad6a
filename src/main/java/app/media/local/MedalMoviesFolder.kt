package app.media.local

import android.os.Environment
import java.io.File

object MoviesClipFolder : Function0<File> {
    override fun invoke(): File {
        // A new File is built on each call, and the folder is not created here.
        return File(
            // Get the directory for the user's public movies directory.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "ClipVault"
        )
    }
}
