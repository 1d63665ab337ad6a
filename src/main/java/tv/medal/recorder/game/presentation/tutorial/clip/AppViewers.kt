package tv.medal.recorder.game.presentation.tutorial.clip

/** Which apps the recorder offers to clip: with CLIP_EVERYTHING, any app, not only games. */
enum class AppViewers {
    CLIP_EVERYTHING,
}
