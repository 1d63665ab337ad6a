package app.session

/** Creates a new [SessionModel]. */
internal object SessionModelFactory : () -> SessionModel {
  override fun invoke(): SessionModel {
    // Returns a new model on every call; nothing is shared between calls.
    return SessionModel()
  }
}
