package app.session

/**
 * Default value of the session's active duration.
 */
internal object DefaultActiveDuration : () -> Long {
  override fun invoke(): Long {
    // Used when no active duration has been stored, so it reads zero.
    return 0L
  }
}
