package app.session

/**
 * Function wrapper used as the default of the session's validity flag.
 */
internal object DefaultValidFlag : () -> Boolean {
  override fun invoke(): Boolean {
    // Used when no validity flag is stored, so a session reads valid.
    return true
  }
}
