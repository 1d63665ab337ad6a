/*
 * Runnable that performs one of three actions on a RecorderPermissionsActivity, chosen by the
 * action code given at construction.
 */
package tv.medal.recorder.game.presentation.permissions;

import android.content.Intent;

import checks.Checks;

public final class RecorderPermissionsRunnable implements Runnable {
    public final int action;
    public final RecorderPermissionsActivity activity;

    public RecorderPermissionsRunnable(RecorderPermissionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        RecorderPermissionsActivity activity = this.activity;
        switch (action) {
            case 0:
                // Code 0 restarts RecorderPermissionsActivity from the application context only
                // when Checks.checkActivityState returns false.
                if (!Checks.checkActivityState(activity)) {
                    activity.startActivity(new Intent(activity.getApplication(), RecorderPermissionsActivity.class));
                }
                return;
            case 1:
                activity.handleDelayedCheck();
                return;
            default:
                // Any code other than 0 or 1, such as 2, lands here and restarts the activity
                // under the opposite condition, when the check returns true.
                if (Checks.checkActivityState(activity)) {
                    activity.startActivity(new Intent(activity.getApplication(), RecorderPermissionsActivity.class));
                }
                return;
        }
    }
}
