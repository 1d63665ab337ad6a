/*
 * Activity whose only setup is handing the activity_age_verifier layout to its base class.
 */
package tv.medal.recorder.game.presentation.age;

import app.dashboard.BaseComponentActivity;

import tv.medal.recorder.game.R;

public final class GarroVoActivity extends BaseComponentActivity {
    public GarroVoActivity() {
        super(R.layout.activity_age_verifier, 1);
    }
}
