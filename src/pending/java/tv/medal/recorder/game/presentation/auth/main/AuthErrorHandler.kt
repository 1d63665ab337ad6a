package tv.medal.recorder.game.presentation.auth.main

import com.fasterxml.jackson.annotation.I_2
import compat.DataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import overlay.overlayCleanup
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherErrorEvent
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherViewModel
import tv.medal.recorder.game.presentation.dashboard.library.LibraryViewModel
import tv.medal.recorder.game.presentation.dashboard.library.reportError
import tv.medal.recorder.game.utils.service.overlay.OverlayService

suspend fun authMainErrorHandler(viewModel: AuthMainViewModel, error: Throwable) {
    AuthMainViewModel.handleSocialLoginError(viewModel, error)
}

suspend fun launcherErrorHandler(viewModel: LauncherViewModel, error: Throwable) {
    AppLogger.logger.report(error)
    // The error is reported before the user-facing message is emitted.
    viewModel.mutableEvents.emit(LauncherErrorEvent(viewModel.preferences.errorFor(error).errorMessage))
}

suspend fun libraryErrorHandler(viewModel: LibraryViewModel, error: Throwable) {
    // Because this launches, the handler returns before the report finishes.
    I_2.E(viewModel).launch { viewModel.reportError(error) }
}

// Tears the overlay down and stops the service; failures are swallowed.
suspend fun overlayErrorHandler(service: OverlayService) {
    try {
        // If unlocking or overlay cleanup throws, the shutdown steps below still run.
        service.startLock.unlock()
        withContext(Dispatchers.Main) { service.overlayCleanup() }
    } catch (e: Throwable) {
    }
    // The unregister has its own try, so a failed unregister does not skip the notification cancel,
    // stopSelf and the serviceRunning reset.
    try {
        service.unregisterReceiver(service.receiverLazy.value)
    } catch (e1: Throwable) {
    }
    try {
        DataStorage.cancelNotification(service, 1)
        service.stopSelf()
        OverlayService.serviceRunning = false
    } catch (e2: Throwable) {

    }
}
