package completion

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.onFirebaseIdTaskComplete

/**
 * A merged group of the app's task-completion listeners: [kind] picks the body, [target] is what
 * it was built for. Kind 3 hands the Firebase installation id task to the advanced settings' view
 * model (the support id).
 */
class CompletionListener<T>(private val target: Any?, private val kind: Int) : OnCompleteListener<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<T>) {
        when (kind) {
            3 -> onFirebaseIdTaskComplete(task as Task<String>, target as SettingsAdvancedViewModel)
            else -> throw IllegalStateException("CompletionListener kind $kind is not part of this build")
        }
    }
}
