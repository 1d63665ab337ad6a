/*
 * Builds a File for a SampleAppTemp folder inside the shared public Movies directory.
 */
package app.recorder

import android.os.Environment
import java.io.File

private val TempDirectoryProvider = {
    File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
        "SampleAppTemp",
    )
}
