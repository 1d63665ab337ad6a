/*
 * Maps a DataStore CorruptionException, which it never inspects, to a fresh
 * EditablePreferences(true).
 */
package com.google.firebase.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import androidx.datastore.core.CorruptionException
import preferences.EditablePreferences
import process.ProcessInfo

object v_2 : (CorruptionException) -> EditablePreferences {
    override operator fun invoke(exception: CorruptionException): EditablePreferences {
        // The process name is looked up, but its value is not used
        val sdk = Build.VERSION.SDK_INT
        // API 33 and up asks Process; below 28, or when Application.getProcessName() returns null,
        // ProcessInfo resolves the name instead.
        if (sdk >= 33) {
            Process.myProcessName()
        } else if (sdk < 28 || Application.getProcessName() == null) {
            ProcessInfo.resolveName()
        }
        return EditablePreferences(true)
    }
}
