package googleplay

import app.launch.LaunchPromptDialog

/** Asks whether to open a game's Google Play page (the game is not installed); the answer goes back as "google_play_request". */
class GooglePlayDialogFragment : LaunchPromptDialog("google_play_request", 1)
