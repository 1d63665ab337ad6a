package tv.medal.recorder.game.presentation.tutorial

/** Tutorial constants. Stages are reported to analytics counted from 1, not from 0. */
object Constants {
    const val TUTORIAL_ANLYTICS_KEY = 1L
}
