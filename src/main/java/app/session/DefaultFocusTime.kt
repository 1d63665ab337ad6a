package app.session

/**
 * Default value of the session's focus time.
 */
internal object DefaultFocusTime : () -> Long {
  override fun invoke(): Long {
    // Used when no focus time has been stored, so it reads zero.
    return 0L
  }
}
