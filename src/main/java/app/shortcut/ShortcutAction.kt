package app.shortcut

/** What the settings' app shortcut asks for. */
sealed interface ShortcutAction {
    /** Open the Medal app (or its store listing when it is not installed). */
    object Launch : ShortcutAction
}
