package tv.medal.recorder.game.presentation.tutorial.clip

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tv.medal.recorder.game.R

/** The "clip everything" page: what it means, a button to turn it on and one to decide later. */
@Composable
fun TutorialClipEverything(clipEverythingClick: () -> Unit, laterClick: () -> Unit) {
    Column {
        Text(stringResource(R.string.onboarding_clip_everything_title))
        Text(stringResource(R.string.onboarding_clip_everything_description))
        Button(onClick = clipEverythingClick) {
            Text(stringResource(R.string.onboarding_clip_everything_title))
        }
        TextButton(onClick = laterClick) {
            Text(stringResource(R.string.onboarding_do_later))
        }
    }
}
