package androidx.compose.foundation

/**
 * A merged group of the app's click lambdas: [kind] picks the body, [first] and [second] are what
 * it captured. Kinds 22 (a resolution chip) and 26 (an audio-source card) pass the item they were
 * built for ([second]) to the callback ([first]). Kind 20 is the launcher's yes to the recorder
 * prompt: the recorder started for the game [second] with the game, from the launcher tab [first].
 * Kind 28 is the add-widget dialog's button: the launcher is asked to pin the clipping widget (from
 * the context [first]) and the dialog [second] closes.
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
            22, 26 -> (first as (Any?) -> Any?).invoke(second)
            else -> throw IllegalStateException("X_2 kind $kind is not part of this build")
        }
    }
}
