package tv.medal.recorder.game.repositories.recorder

import logging.AppLogger
import tv.medal.recorder.game.models.data.recorder.Availability

internal class GetAvailabilityLambda(
  private val repository: RecorderRepository,
) {
  suspend operator fun invoke(): Availability = try {
    val application = repository.application

    if (repository.supported.get()) {
      Availability.Supported.also { repository.setAvailability(it) }
    } else {
      when (val packageName = application.currentForegroundPackage()) {
        // Same package as last time: reuse the cached value without rechecking or storing it.
        application.currentPendingPackage() -> repository.availabilityFlow.value as Availability
        else -> {
          val supportChecker = repository.supportChecker
          val isBlocked = supportChecker.isGameBlocked(packageName)
          val isSupported = supportChecker.isGameSupported(packageName)
          val isDenied = packageName == application.deniedPackage
          val sc = repository.captureChecker
          val isAvailableInStore = sc.isAvailableInStore(packageName)
            || sc.supportedGamesDao.getSupportedGamesByPackage(packageName)?.isGameInStore == true
          // Pending means not blocked and not found in the store.
          val isPending = isBlocked.not() && isAvailableInStore.not()
          // Recorded before classifying, whatever the result.
          application.pendingPackage.set(packageName)

          // Order matters: Denied applies only while foreground hasn't changed, and Supported
          // beats Pending and Blocked.
          when {
            isDenied && application.foregroundChanged.get().not() -> {
              Availability.Denied
            }

            isSupported -> Availability.Supported
            isPending -> Availability.Pending
            isBlocked -> Availability.Blocked
            else -> Availability.UnofficiallySupported
          }.also { repository.setAvailability(it) }
        }
      }
    }
  } catch (t: Throwable) {
    // None is returned but not passed to setAvailability.
    AppLogger.d(t)
    Availability.None
  }
}
