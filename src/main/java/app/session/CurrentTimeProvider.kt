package app.session

/**
 * Function wrapper used as the default of the session's start time.
 */
internal object CurrentTimeProvider : () -> Long {
  override fun invoke(): Long {
    // Wall-clock epoch milliseconds, so an unset start time falls back to the current time.
    return System.currentTimeMillis()
  }
}
