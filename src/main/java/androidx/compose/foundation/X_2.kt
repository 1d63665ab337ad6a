package androidx.compose.foundation

/**
 * A merged group of the app's click lambdas: [kind] picks the body, [first] and [second] are what
 * it captured. Kinds 22 (a resolution chip) and 26 (an audio-source card) pass the item they were
 * built for ([second]) to the callback ([first]). Kind 20 is the launcher's yes to the recorder
 * prompt: the recorder started for the game [second] with the game, from the launcher tab [first].
 * Kind 28 is the add-widget dialog's button: the launcher is asked to pin the clipping widget (from
 * the context [first]) and the dialog [second] closes. Kind 25 is the advanced settings' copy
 * button: the support id of the page's state [second] is put on the clipboard from the fragment
 * [first], and a toast says so.
 */
class X_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            20 -> tv.medal.recorder.game.presentation.dashboard.launcher.LaunchWithRecorder(
                first as tv.medal.recorder.game.presentation.dashboard.launcher.LauncherFragment, second as String,
            ).invoke()
            28 -> {
                com.fasterxml.jackson.annotation.I_2.W(first as android.content.Context)
                (second as androidx.fragment.app.DialogFragment).dismiss()
            }
            25 -> {
                val context = (first as androidx.fragment.app.Fragment).requireContext()
                val deviceId = (second as tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedUiState).deviceId
                val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.getString(tv.medal.recorder.game.R.string.settings_navigation_clipboard_label), deviceId))
                android.widget.Toast.makeText(context, tv.medal.recorder.game.R.string.settings_copied_to_clipboard, android.widget.Toast.LENGTH_SHORT).show()
            }
            22, 26 -> (first as (Any?) -> Any?).invoke(second)
            else -> throw IllegalStateException("X_2 kind $kind is not part of this build")
        }
    }
}
