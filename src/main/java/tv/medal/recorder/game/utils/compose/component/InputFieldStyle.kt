package tv.medal.recorder.game.utils.compose.component

/** The text field style, read under this name by the text fields' restart lambdas. */
typealias InputFieldStyle = MedalTextFieldStyle
