package password

import android.content.SharedPreferences

/** The preferences the registration keeps its captcha key in (imported also as storage.PreferencesHolder). */
class PasswordInteractor(@JvmField val sharedPreferences: SharedPreferences)
