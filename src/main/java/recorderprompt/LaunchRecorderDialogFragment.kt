package recorderprompt

import app.launch.LaunchPromptDialog

/** Asks whether to start the recorder before a game starts; the answer goes back as "launch_recorder_request". */
class LaunchRecorderDialogFragment : LaunchPromptDialog("launch_recorder_request", 0)
