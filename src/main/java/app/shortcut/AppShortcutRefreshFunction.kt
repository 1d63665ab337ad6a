/*
 * Acts as a no-argument callback that emits ShortcutAction.Launch into the view model's events
 * flow.
 */
package app.shortcut

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel

internal class AppShortcutRefreshFunction(
    val receiverModel: AppShortcutViewModel
) : () -> Unit {
    override fun invoke() {
        receiverModel.receiverEvent(ShortcutAction.Launch)
    }

    fun AppShortcutViewModel.receiverEvent(event: ShortcutAction) {
        // The emit can suspend, so it runs in a coroutine tied to the view model's lifetime
        // instead of blocking the caller.
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
