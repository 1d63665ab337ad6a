package prefs

import android.content.SharedPreferences

/** The app's shared preferences, handed to the screens that read or write a flag in them. */
class PreferencesStore(@JvmField val preferences: SharedPreferences)
